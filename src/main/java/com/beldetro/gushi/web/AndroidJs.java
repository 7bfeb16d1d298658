package com.beldetro.gushi.web;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.lx.music.LogUtil;
import com.beldetro.gushi.me.BuyRecordActivity;
import com.beldetro.gushi.pay.PayListenerUtils;
import com.beldetro.gushi.pay.PayUtils;

/**
 * Object exposed to page JavaScript. showChoiceList records appPayId with PayListenerUtils, then
 * starts payment type 1 or 2 with result, either directly or after a chooser dialog. onFinishJs
 * fans out to every WebListenerManager listener, goBuyRecord opens BuyRecordActivity, and showLog
 * writes to the log. mContext has to be able to show dialogs and start activities; WebViewActivity
 * passes itself.
 */
public class AndroidJs {
    private static String TAG = AndroidJs.class.getSimpleName();

    private Context mContext;

    public AndroidJs(Context context) {
        this.mContext = context;
    }

    /**
     * @param appPayId 自己维护 的支付 id
     *                 用于在 onPaySuccess   onPayError  onPayCancel 中区分是哪一个充值
     */
    @JavascriptInterface
    public void showChoiceList(int num, String result, int appPayId) {
        LogUtil.e(TAG, "num  = " + num);
        LogUtil.e(TAG, "result  = " + result);
        LogUtil.e(TAG, "appPayId  = " + appPayId);
        // The id is stored before any payment path runs, including the dialog path where payment
        // starts only after the user picks.
        PayListenerUtils.getInstance().setAppPayId(appPayId);
        // A num of 1 or 2 chooses the payment type directly. Any other value, including 0, shows
        // the chooser.
        switch (num) {
            case 1:
                PayUtils.getInstance(mContext).pay(1, result);
                break;
            case 2:
                PayUtils.getInstance(mContext).pay(2, result);
                break;
            default:
                String[] items = {"支付宝", "微信"};
                AlertDialog.Builder listDialog =
                        new AlertDialog.Builder(mContext);
                listDialog.setTitle("支付方式选择");
                listDialog.setItems(items, (dialog, which) -> {
                    // The first list entry (index 0) maps to pay type 2, and every other index
                    // maps to type 1. Keep the items array order in step with this mapping.
                    if (which != 0) {
                        PayUtils.getInstance(mContext).pay(1, result);
                    } else {
                        PayUtils.getInstance(mContext).pay(2, result);
                    }
                });
                listDialog.create().show();
                break;
        }
    }

    @JavascriptInterface
    public void showLog(String message) {
        LogUtil.e(TAG, message);
    }

    /**
     * Every registered WebInterfaceListener receives onFinish; WebViewActivity finishes itself in
     * response.
     */
    @JavascriptInterface
    public void onFinishJs() {
        LogUtil.e(TAG, "finish()");
        WebListenerManager.getInstance().addFinish();
    }

    @JavascriptInterface
    public void goBuyRecord() {
        mContext.startActivity(new Intent(mContext, BuyRecordActivity.class));
    }

}
