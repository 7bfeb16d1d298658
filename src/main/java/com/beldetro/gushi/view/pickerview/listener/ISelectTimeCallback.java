package com.beldetro.gushi.view.pickerview.listener;

/**
 * Single-method callback with no arguments, invoked through onTimeSelectChanged.
 */
public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
