/*
 * Replacement for BannerViewPager (com.zhpan.bannerview), written for this project from its
 * callers; not the library's code.
 */
package com.zhpan.bannerview.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Builds and fills the view of one banner page. */
public interface ViewHolder<T> {
    View createView(ViewGroup parent, Context context, int position);

    /** Shows data, the item at position of a list of size pages. */
    void onBind(Context context, T data, int position, int size);
}
