package com.beldetro.gushi.view.pickerview.listener;

/**
 * Callback that receives an arbitrary Object when onDismiss is invoked.
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
