/*
 * Lets an image loading strategy add its own Glide builder settings and component registrations;
 * GlideConfiguration calls these after its own setup.
 */
package com.lx.net.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

public interface GlideAppliesOptions {

    /**
     * 给予外部一个配置 Glide 的机会
     */
    void applyGlideOptions(@NonNull Context context, @NonNull GlideBuilder builder);

    /**
     * 给予外部替换 Glide 组件的机会
     */
    void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
