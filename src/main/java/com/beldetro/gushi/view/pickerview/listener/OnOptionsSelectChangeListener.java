package com.beldetro.gushi.view.pickerview.listener;

/**
 * Callback that receives three integer option indices through onOptionsSelectChanged.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int option2, int options3);
}
