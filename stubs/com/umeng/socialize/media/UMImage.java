// Stand-in for Umeng share (com.umeng.socialize): not the real SDK; a shared image, an address or
// an app resource, with its thumbnail and compress style; its address and thumbnail can be read back.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final String imageUrl;
    private UMImage thumb;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public UMImage(Context context, int imageResId) {
        this.imageUrl = null;
    }

    /** The image's address, or null for a resource image. */
    public String asUrlImage() {
        return imageUrl;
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
