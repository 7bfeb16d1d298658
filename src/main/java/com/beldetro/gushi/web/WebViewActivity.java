package com.beldetro.gushi.web;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.music.LogUtil;
import com.beldetro.gushi.R;
import com.beldetro.gushi.pay.PayListenerUtils;
import com.beldetro.gushi.pay.PayResultListener;
import com.beldetro.gushi.utils.UiThreadUtils;

/**
 * Hosts a web page that can take payments. startWebViewActivity packs url, title and showTitle
 * into extras. initData normalizes the URL, registers this activity with PayListenerUtils and
 * WebListenerManager, loads the page and exposes AndroidJs as callAndroid. Payment results come
 * back through the PayResultListener methods, which build a JavaScript call from a string resource
 * and run it on the UI thread. A page-requested close arrives through onFinish. onDestroy
 * unregisters both listeners before tearing down the WebView.
 */
public class WebViewActivity extends BaseActivity implements PayResultListener, WebInterfaceListener {

    private static final String TAG = WebViewActivity.class.getSimpleName();
    @BindView(R.id.web)
    CustomWebView web;

    public static void startWebViewActivity(Context context, String url, String title, boolean showTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("showTitle", showTitle);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String stringExtraUrl = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // showTitle defaults to true when the extra is absent.
        boolean showTitle = getIntent().getBooleanExtra("showTitle", true);
        String titleString = TextUtils.isEmpty(title) ? "" : title;
        LogUtil.e(TAG, "stringExtraUrl = " + stringExtraUrl);
        LogUtil.e(TAG, "titleString = " + titleString);
        // With an empty URL nothing loads and neither listener nor the bridge is registered.
        // WebListenerManager.removeListener in onDestroy checks contains, so it does nothing in
        // that case.
        if (!TextUtils.isEmpty(stringExtraUrl)) {
            if (!stringExtraUrl.startsWith("http")) {
                stringExtraUrl = "https://" + stringExtraUrl;
            }
            LogUtil.e(TAG, "stringExtraUrl = " + stringExtraUrl);
            PayListenerUtils.getInstance().addListener(this);
            WebListenerManager.getInstance().addListener(this);
            web.loadUrl(stringExtraUrl);
            // Page scripts reach AndroidJs under the name callAndroid, and onDestroy removes it by
            // that same name.
            web.addJavascriptInterface(new AndroidJs(this), "callAndroid");
        }
        // When showTitle is false, none of these toolbar setters run.
        if (showTitle) {
            setTvTitle(titleString, true);
            setShowToobar(true);
            setIvBack(-1, true);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void onPaySuccess(int appPayId) {
        LogUtil.e("支付 onPaySuccess");
        // The first argument is the JavaScript function name substituted into the call template.
        callJSMethod("pay_success", appPayId);
    }

    @Override
    public void onPayError(int appPayId) {
        LogUtil.e("支付 onPayError");
        callJSMethod("pay_fail", appPayId);
    }

    @Override
    public void onPayCancel(int appPayId) {
        LogUtil.e("支付 onPayCancel");
        callJSMethod("pay_cancel", appPayId);
    }

    /**
     * String.format fills the template from R.string.string_call_js_method with the function name
     * first and appPayId second. The template's placeholders must accept a string and then an
     * integer, in that order. WebView calls have to run on the UI thread, so execution is posted
     * through UiThreadUtils.
     */
    private void callJSMethod(String formatJsMethodString, int appPayId) {
        String callJsMethodString = getResources().getString(R.string.string_call_js_method);
        String callJsMethod = String.format(callJsMethodString, formatJsMethodString, appPayId);
        LogUtil.e(TAG, "appPayId = " + appPayId);
        LogUtil.e(TAG, "formatJsMethodString = " + formatJsMethodString);
        LogUtil.e(TAG, "callJsMethodString = " + callJsMethodString);
        LogUtil.e(TAG, "callJsMethod = " + callJsMethod);
        UiThreadUtils.runOnUiTheard(() -> {
            // evaluateJavascript exists only from KITKAT on. On older versions the formatted
            // string is passed to loadUrl instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                web.loadUrl(callJsMethod);
            } else {
                web.evaluateJavascript(callJsMethod, value -> {
                    LogUtil.e(TAG, "value = " + value);
                });
            }
        });
    }

    @Override
    public void onFinish() {
        // Reached when page script calls onFinishJs, by way of WebListenerManager.addFinish.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops later payment or finish callbacks from reaching a destroyed
        // activity. It also stops the static registry from keeping this activity reachable.
        WebListenerManager.getInstance().removeListener(this);
        PayListenerUtils.getInstance().removeListener(this);
        // The bridge is removed and the WebView destroyed only if the field is still bound.
        if (web != null) {
            web.removeJavascriptInterface("callAndroid");
            web.removeAllViews();
            web.destroy();
        }
        super.onDestroy();
    }

}
