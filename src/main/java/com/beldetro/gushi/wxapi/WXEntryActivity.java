/*
 * Handles WeChat callbacks: each incoming intent goes to the WeChat API handler, which calls back
 * onReq or onResp here. Denied, cancelled or other failed responses close the activity. A
 * successful login passes its auth code to login or binding depending on its state string, and a
 * successful share only logs. The isOnce flag lets success act at most once per instance.
 */
package com.beldetro.gushi.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.lx.music.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.beldetro.gushi.login.HelperWxReg;
import com.beldetro.gushi.login.popwin.LoginManager;
import com.beldetro.gushi.setting.callback.BindManager;

public class WXEntryActivity extends WXCallbackActivity {
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享
    /**
     * Set on the first successful login or share response and never reset, so a repeated success
     * does nothing.
     */
    private boolean isOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperWxReg.getInstance(this).getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that handleIntent reads the new intent, not the one that
        // started the activity.
        setIntent(intent);
        // If the API does not handle the intent, the activity closes itself.
        if (!HelperWxReg.getInstance(this).getApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        super.onReq(req);
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        // Type 1 responses are auth responses, so the cast exposes the code and
                        // state.
                        SendAuth.Resp authResp = (SendAuth.Resp) resp;
                        String code = authResp.code;
                        String state = authResp.state;
                        if (!isOnce) {
                            isOnce = true;
                            // Any other state skips both managers but still finishes.
                            if ("wechat_sdk_demo_login".equals(state)) {
                                LoginManager.getInstance().wxLogin(code);
                            } else if ("wechat_sdk_demo_bind".equals(state)) {
                                BindManager.getInstance().onBindWx(code);
                            }
                            finish();
                        }
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        if (!isOnce) {
                            isOnce = true;
                            LogUtil.e("zzctag", "分享成功");
                            finish();
                        }
                        break;
                }
                break;
            default:
                finish();
                break;
        }
    }
}
