package com.beldetro.gushi.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lx.music.LogUtil;
import com.beldetro.gushi.R;
import com.beldetro.gushi.pay.PayListenerUtils;
import com.beldetro.gushi.pay.PayResultListener;
import com.beldetro.gushi.utils.UiThreadUtils;

/**
 * VIP会员中心: the titled web page (WebViewTitleActivity) showing the VIP page, with the JS bridge
 * (AndroidJs, as "callAndroid") hooked in so the page's pay call reaches PayUtils. Each payment
 * outcome is handed back to the page as pay_success / pay_fail / pay_cancel with the page's pay
 * id; the page's finish call closes the screen.
 */
public class WebViewVipCenterActivity extends WebViewTitleActivity implements PayResultListener, WebInterfaceListener {

    public static void startWebViewVipCenterActivity(Context context, String url, String title, boolean isShowBack,
                                                     boolean isShowClose, boolean isShowShare, String endText,
                                                     String endTextColor) {
        Intent intent = new Intent(context, WebViewVipCenterActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowBack", isShowBack);
        intent.putExtra("isShowClose", isShowClose);
        intent.putExtra("isShowShare", isShowShare);
        intent.putExtra("endText", endText);
        intent.putExtra("endTextColor", endTextColor);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The bridge and the listeners are in place before the page starts loading.
        PayListenerUtils.getInstance().addListener(this);
        WebListenerManager.getInstance().addListener(this);
        webView.addJavascriptInterface(new AndroidJs(this), "callAndroid");
        super.initData(savedInstanceState);
    }

    @Override
    public void onPaySuccess(int appPayId) {
        LogUtil.e(TAG, "支付 onPaySuccess");
        callJSMethod("pay_success", appPayId);
    }

    @Override
    public void onPayError(int appPayId) {
        LogUtil.e(TAG, "支付 onPayError");
        callJSMethod("pay_fail", appPayId);
    }

    @Override
    public void onPayCancel(int appPayId) {
        LogUtil.e(TAG, "支付 onPayCancel");
        callJSMethod("pay_cancel", appPayId);
    }

    private void callJSMethod(String formatJsMethodString, int appPayId) {
        String callJsMethodString = getResources().getString(R.string.string_call_js_method);
        String callJsMethod = String.format(callJsMethodString, formatJsMethodString, appPayId);
        LogUtil.e(TAG, "callJsMethod = " + callJsMethod);
        UiThreadUtils.runOnUiTheard(() -> {
            if (webView != null) {
                webView.evaluateJavascript(callJsMethod, value -> LogUtil.e(TAG, "value = " + value));
            }
        });
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        WebListenerManager.getInstance().removeListener(this);
        PayListenerUtils.getInstance().removeListener(this);
        if (webView != null) {
            webView.removeJavascriptInterface("callAndroid");
        }
        super.onDestroy();
    }
}
