// Stand-in for Umeng share (com.umeng.socialize): not the real SDK; a shared image, an address or
// an app resource, with its thumbnail and compress style, kept as given so it can be read back.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final String imageUrl;
    private final int imageResId;
    private UMImage thumb;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
        this.imageResId = 0;
    }

    public UMImage(Context context, int imageResId) {
        this.imageUrl = null;
        this.imageResId = imageResId;
    }

    /** The image's address, or null for a resource image. */
    public String asUrlImage() {
        return imageUrl;
    }

    /** The image's resource id, or 0 for an address image. */
    public int getImageResId() {
        return imageResId;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public enum CompressStyle {
        SCALE
    }
}
