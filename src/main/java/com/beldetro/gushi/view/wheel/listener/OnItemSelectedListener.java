/*
 * Callback that receives the integer index passed to onItemSelected.
 */
package com.beldetro.gushi.view.wheel.listener;

/**
 * 滚动监听
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
