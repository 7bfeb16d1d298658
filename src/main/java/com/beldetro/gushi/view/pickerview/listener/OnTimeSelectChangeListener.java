package com.beldetro.gushi.view.pickerview.listener;

import java.util.Date;

/**
 * Callback that receives a single Date through onTimeSelectChanged.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
