package com.lx.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Binds third-party view injection (ButterKnife) to targets that are not activities.
 */
public final class ThirdViewUtil {

    private ThirdViewUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Binds the @BindView fields of target to the views found under view. A target without any
     * binding gets {@link Unbinder#EMPTY}.
     */
    public static Unbinder bindTarget(Object target, View view) {
        return ButterKnife.bind(target, view);
    }
}
