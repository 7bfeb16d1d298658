/*
 * Holds the options a Glide-based image request reads, set once through the nested Builder and
 * fixed after build(). The caller chains setters on builder(), and build() copies every builder
 * field into the new config: url, imageView, placeholder and errorPic go to fields inherited from
 * ImageConfig, the rest to the finals here.
 */
package com.lx.utils.img;

import android.widget.ImageView;

import com.lx.net.imageloader.ImageConfig;

/**
 * Image request options for the Glide strategy. Build one with {@link #builder()}; only url and
 * imageView are needed, every other option is off by default.
 */
public class ImageConfigImpl extends ImageConfig {
    /**
     * Drawable shown when url is null; 0 for none.
     */
    private final int fallback;
    /**
     * Corner radius in pixels; 0 for square corners.
     */
    private final int imageRadius;
    /**
     * Crop the image to a circle; false when the builder never set it.
     */
    private final boolean isCircle;
    private final boolean isCenterCrop;

    /**
     * Private, so builder().build() is the only way to make an instance.
     */
    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
        this.imageRadius = builder.imageRadius;
        this.isCircle = builder.isCircle;
        this.isCenterCrop = builder.isCenterCrop;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getFallback() {
        return fallback;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    /**
     * Only a positive radius counts, so 0 and any negative radius both mean square corners.
     */
    public boolean isImageRadius() {
        return imageRadius > 0;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private int imageRadius;
        private boolean isCircle;
        private boolean isCenterCrop;

        /**
         * Private, so a Builder can only come from ImageConfigImpl.builder().
         */
        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder fallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        /**
         * Checks nothing, so a missing url or imageView reaches the config as null and each unset
         * drawable stays 0.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
