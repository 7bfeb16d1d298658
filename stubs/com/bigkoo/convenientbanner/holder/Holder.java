/*
 * Replacement for ConvenientBanner (com.bigkoo.convenientbanner), written for this project from its
 * callers; not the library's code.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** Builds and fills the view of one banner page. */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
