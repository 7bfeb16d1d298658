/*
 * Swaps status screens into a view's place: each show method inflates a layout through the
 * ILoadingViewHelper, fills it in, and hands it to the helper's showLayout, while restore asks the
 * helper to put the original layout back.
 */
package com.lx.load;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.lxcore.R;

public class LoadingViewController {

    private ILoadingViewHelper helper;
    private LinearLayout llLoading;

    public void hideView() {
    }

    /**
     * Wraps the given view in a LoadingViewHelper so all work goes through the helper interface.
     */
    public LoadingViewController(View view) {
        this(new LoadingViewHelper(view));
    }

    public LoadingViewController(ILoadingViewHelper helper) {
        this.helper = helper;
    }

    public void showError(int imageResource, String context, View.OnClickListener listener) {
        //显示错误页面
        View view = helper.inflate(R.layout.net_error);
        ImageView llLoadingIcon = (ImageView) view.findViewById(R.id.iv_err_bg);
        TextView llLoadingErroMsg = (TextView) view.findViewById(R.id.tv_err_msg);

        // A resource id of zero or less keeps the layout's own image, and null or empty text keeps
        // its default message.
        if (imageResource > 0) {
            llLoadingIcon.setImageResource(imageResource);
        }
        if (!TextUtils.isEmpty(context)) {
            llLoadingErroMsg.setText(context);
        }

        // Without a listener the error area gets no click handler, so tapping it does nothing.
        if (listener != null) {
            view.findViewById(R.id.ll_loading_erro).setOnClickListener(listener);
        }
        helper.showLayout(view);
    }

    public void showLoading() {
        //显示加载页面
        View view = helper.inflate(R.layout.loading);
        helper.showLayout(view);
    }


    public void restore() {
        helper.restoreView();
    }

    public void setLoadingBgColor(int bgColor) {
        if (llLoading != null)
            llLoading.setBackgroundColor(bgColor);
    }

}
