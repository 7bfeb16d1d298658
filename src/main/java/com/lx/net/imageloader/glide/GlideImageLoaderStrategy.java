/*
 * Turns one ImageConfigImpl into a Glide request. loadImage checks its inputs, then gathers the
 * placeholder, error and fallback drawables and up to two bitmap transformations into one
 * RequestOptions, and loads the url into the config's view. clear takes the same kind of config
 * and stops what Glide holds for that view.
 */
package com.lx.net.imageloader.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lx.net.imageloader.BaseImageLoaderStrategy;
import com.lx.utils.img.ImageConfigImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads {@link ImageConfigImpl} requests with Glide. Crops are applied in this order: center
 * crop, then circle, or else rounded corners (a circle has no corners to round).
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(@Nullable Context ctx, @Nullable ImageConfigImpl config) {
        // A missing context, config or view ends the call without starting a request.
        if (ctx == null || config == null || config.getImageView() == null) {
            return;
        }
        // Glide refuses to start a load for a destroyed activity.
        if (ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // A resource id of 0 means none, so the option stays unset; the same rule holds for the
        // error and fallback drawables.
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        // Glide shows the fallback instead of the error drawable when the url itself is null.
        if (config.getFallback() != 0) {
            options = options.fallback(config.getFallback());
        }
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (config.isCenterCrop()) {
            transformations.add(new CenterCrop());
        }
        if (config.isCircle()) {
            transformations.add(new CircleCrop());
        } else if (config.isImageRadius()) {
            transformations.add(new RoundedCorners(config.getImageRadius()));
        }
        // One transformation is set directly, and two are wrapped so they run in list order:
        // center crop and circle give MultiTransformation(CenterCrop, CircleCrop). With none, no
        // transform is set.
        if (transformations.size() == 1) {
            options = options.transform(transformations.get(0));
        } else if (transformations.size() > 1) {
            options = options.transform(new MultiTransformation<>(transformations));
        }
        ImageView imageView = config.getImageView();
        // Glide.with(ctx) ties the load to the activity's lifecycle when ctx is an activity.
        Glide.with(ctx)
                .load(config.getUrl())
                .apply(options)
                .into(imageView);
    }

    @Override
    public void clear(@Nullable Context ctx, @Nullable ImageConfigImpl config) {
        if (ctx == null || config == null || config.getImageView() == null) {
            return;
        }
        // Cancels any load still running for this view.
        Glide.with(ctx).clear(config.getImageView());
    }
}
