/*
 * Shows a privacy dialog on the activity_empty layout and routes the user by the answer.
 * Confirming stores true under HAS_PRIVACY_PERMISSION through SharedXmlUtil, opens
 * ChildSetActivity and closes this screen. Declining exits the whole app. The other BaseActivity
 * callbacks are left empty.
 */
package com.beldetro.gushi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.utils.ArmsUtils;
import com.beldetro.gushi.child.ChildSetActivity;
import com.beldetro.gushi.me.popup.PrivacyDialog;
import com.beldetro.gushi.utils.SharedXmlUtil;

public class PrivacyActivity extends BaseActivity {

    /**
     * Key of the flag that the confirm path sets to true.
     */
    public final static String HAS_PRIVACY_PERMISSION = "has_privacy_permission";


    /**
     * Left empty: this activity takes nothing from the component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_empty;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((View) findViewById(R.id.ll_label)).setVisibility(View.VISIBLE);

        findViewById(R.id.cl_container).setBackgroundColor(ContextCompat.getColor(this, R.color.color_DEDEDE));
        PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.show();
        // With cancel disabled, back presses and outside touches do not dismiss the dialog, so
        // only its two buttons end it.
        privacyDialog.setCancelable(false);
        privacyDialog.setClickListener(new PrivacyDialog.ClickInterface() {
            @Override
            public void doCofirm() {
                privacyDialog.dismiss();
                // The flag is written before ChildSetActivity starts, and finish removes this
                // screen from the back stack, so back does not return to the prompt.
                SharedXmlUtil.getInstance(PrivacyActivity.this).write(HAS_PRIVACY_PERMISSION, true);
                startActivity(new Intent(PrivacyActivity.this, ChildSetActivity.class));
                finish();
            }

            @Override
            public void doCancel() {
                privacyDialog.dismiss();
                // Declining ends the app instead of only this activity.
                ArmsUtils.exitApp();
            }
        });
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showMessage(@NonNull String msg) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void noLoadingView() {

    }

    @Override
    public void onNetErrorClick() {

    }

    @Override
    public void showException(String msg) {

    }
}
