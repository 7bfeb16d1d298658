package com.lx.net.imageloader;

import android.widget.ImageView;

/**
 * What one image load needs: where from, into which view, and what to show while loading and on
 * failure. Subclasses add the options their {@link BaseImageLoaderStrategy} understands.
 */
public abstract class ImageConfig {
    protected String url;
    protected ImageView imageView;
    /**
     * Drawable shown while loading; 0 for none.
     */
    protected int placeholder;
    /**
     * Drawable shown when the load fails; 0 for none.
     */
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
