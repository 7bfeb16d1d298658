package com.lx.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Base for the library's dialogs: a title-less dialog on a transparent window whose content comes
 * from {@link #onCreateView()}. {@link #setUiBeforShow()} runs each time the dialog is about to
 * show, so it can refresh the views.
 *
 * @param <T> the dialog's own type
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;

    public BaseDialog(Context context) {
        super(context);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * @return the dialog's content view; called once, when the dialog is first shown
     */
    public abstract View onCreateView();

    /**
     * Fills the views before each show.
     */
    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(onCreateView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
    }
}
