/*
 * Process-wide holder, created lazily by getInstance, that opens the login popup, keeps the popup
 * registered through setPopupWin so a WeChat authorisation code can be forwarded to it, and
 * reports login state from the stored token.
 */
package com.beldetro.gushi.login.popwin;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lx.utils.DataHelper;

public class LoginManager {
    private static LoginManager mLoginManager;
    private LoginPopInterface popupWin;

    private LoginManager() {

    }

    public static LoginManager getInstance() {
        if (mLoginManager == null) {
            mLoginManager = new LoginManager();
        }
        return mLoginManager;
    }

    public void setPopupWin(LoginPopInterface popupWin) {
        this.popupWin = popupWin;
    }

    public void wxLogin(String code) {
        // With no popup registered, the code is dropped.
        if (popupWin != null) {
            popupWin.wxLogin(code);
        }
    }

    public void login(Activity mContext) {
        Intent intent = new Intent(mContext, LoginPopActivity.class);
        mContext.startActivity(intent);
    }

    public boolean isLogin(Activity mContext) {
        // Logged in means a non-empty "token" value, the key that LoginPopActivity.reqData writes
        // after a successful login.
        return !TextUtils.isEmpty(DataHelper.getStringSF(mContext, "token"));
    }
}
