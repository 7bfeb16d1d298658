/*
 * Single-method callback that receives a View through customLayout.
 */
package com.beldetro.gushi.view.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
