package com.lx.music;

import android.annotation.SuppressLint;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RestrictTo;
import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

/**
 * Notification.Style that supports displaying an arbitrary custom content view within the standard
 * notification template contents.
 */
public class MYNotificationCompat extends NotificationCompat.DecoratedCustomViewStyle {

    /**
     * Returns the builder's custom content view as is.
     *
     * @return null if {@link android.os.Build.VERSION#SDK_INT} {@literal >=} {@link
     * android.os.Build.VERSION_CODES#N} or if no content view is set.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @SuppressLint("RestrictedApi")
    @Override
    public RemoteViews makeContentView(NotificationBuilderWithBuilderAccessor builder) {
        // From N on, this style returns null and leaves the views to the platform's own decorated
        // custom view style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return null;
        }

        // Below N the custom view is returned undecorated, without the standard template around
        // it.
        if (mBuilder.getContentView() == null) {
            return null;
        } else {
            final RemoteViews rv =
                    mBuilder.getContentView();
            return rv;
        }
    }

    /**
     * Returns the builder's big content view, or its normal content view when no big one is set.
     *
     * @return null if {@link android.os.Build.VERSION#SDK_INT} {@literal >=} {@link
     * android.os.Build.VERSION_CODES#N} or if neither a big nor a normal content view is set.
     */
    @SuppressLint("RestrictedApi")
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public RemoteViews makeBigContentView(NotificationBuilderWithBuilderAccessor builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return null;
        }
        // The normal content view is used when no big content view is set.
        RemoteViews remoteViews = mBuilder.getBigContentView();
        if (remoteViews == null) {
            remoteViews = mBuilder.getContentView();
        }
        // With neither a big nor a normal view set, no big view is built.
        if (remoteViews == null) {
            return null;
        }
        return remoteViews;
    }
}
