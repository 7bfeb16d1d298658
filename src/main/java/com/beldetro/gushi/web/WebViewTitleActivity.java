package com.beldetro.gushi.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.music.LogUtil;
import com.beldetro.gushi.R;

/**
 * web 页面activity
 */
public class WebViewTitleActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.web_view)
    CustomWebView webView;
    @BindView(R.id.tv_web_title)
    TextView mTvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_end)
    TextView tvEndText;

    public static void startWebViewTitleActivity(Context context, String url, String title, boolean isShowBack,
                                                 boolean isShowClose, boolean isShowShare, String endText,
                                                 String endTextColor) {
        Intent intent = new Intent(context, WebViewTitleActivity.class);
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_title;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String stringExtraUrl = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // When the extras are missing, back and close are shown and share is hidden.
        boolean isShowBack = getIntent().getBooleanExtra("isShowBack", true);
        boolean isShowClose = getIntent().getBooleanExtra("isShowClose", true);
        boolean isShowShare = getIntent().getBooleanExtra("isShowShare", false);
        String endText = getIntent().getStringExtra("endText");
        String endTextColor = getIntent().getStringExtra("endTextColor");
        String titleString = TextUtils.isEmpty(title) ? "" : title;
        // TAG is not declared in this class, so it is inherited.
        LogUtil.e(TAG, "titleString = " + titleString);
        LogUtil.e(TAG, "stringExtraUrl = " + stringExtraUrl);
        LogUtil.e(TAG, "isShowBack = " + isShowBack);
        LogUtil.e(TAG, "isShowClose = " + isShowClose);
        LogUtil.e(TAG, "isShowShare = " + isShowShare);
        // The end label is hidden when endText is empty. A colour is applied only when one is
        // supplied; otherwise the layout's colour stays. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, such as "#12", which aborts
        // initData before the URL loads.
        if (TextUtils.isEmpty(endText)) {
            tvEndText.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(endTextColor)) {
                tvEndText.setTextColor(Color.parseColor(endTextColor));
            }
            tvEndText.setText(endText);
            tvEndText.setVisibility(View.VISIBLE);
        }

        ivBack.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
        ivClose.setVisibility(isShowClose ? View.VISIBLE : View.GONE);
        ivShare.setVisibility(isShowShare ? View.VISIBLE : View.GONE);
        mTvTitle.setText(titleString);
        // An empty URL still leaves the title and icons configured, but the WebView loads nothing.
        if (!TextUtils.isEmpty(stringExtraUrl)) {
            if (!stringExtraUrl.startsWith("http")) {
                stringExtraUrl = "https://" + stringExtraUrl;
            }
            webView.loadUrl(stringExtraUrl);
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @OnClick({R.id.iv_back, R.id.iv_close, R.id.iv_share, R.id.tv_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back steps through page history while any remains, and only finishes the
                // activity when there is none.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back icon: the key is consumed while history remains, and otherwise passed
        // on to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Here super.onDestroy runs before the WebView is torn down, the reverse of the order used
        // in WebViewActivity.
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }

}
