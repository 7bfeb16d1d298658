/*
 * Centre-crops an image to the requested size for Glide and then rounds its corners, using a
 * radius converted from dp to pixels once at construction. equals, hashCode and updateDiskCacheKey
 * all depend on that pixel radius, so Glide treats instances with equal radii as the same
 * transformation in its memory and disk caches.
 */
package com.beldetro.gushi.classification;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that crops the picture to the target's size and rounds its corners by a
 * radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.beldetro.gushi.classification.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radiusPx;

    public GlideRoundTransform(Context context, int radiusDp) {
        // Example: 8 dp at density 2.75 gives round(22.0) = 22 px. Because the cache key uses
        // pixels, the same dp value on different screens caches separately.
        this.radiusPx = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes after the id bytes, so changing either
        // the id string or the radius keys new disk cache entries.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusPx).array());
    }
}
