package com.beldetro.gushi.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short Snackbar hints anchored on a view of the current screen.
 */
public class SnackbarUtils {

    public static void snackbarText(View view, String text) {
        if (view == null) {
            return;
        }
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }
}
