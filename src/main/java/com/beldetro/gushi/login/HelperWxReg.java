/*
 * Wraps the WeChat open SDK for login authorization and payment requests through one shared
 * instance. regToWx creates and registers the IWXAPI, and it must run before sendReq or
 * payReqToWX, since both call methods on that api field. Each request method checks that the
 * WeChat client is installed and shows a message instead of sending when it is not. Responses from
 * WeChat are not handled here; getApi exposes the api object for callers that need it.
 */
package com.beldetro.gushi.login;

import android.content.Context;

import com.lx.utils.ArmsUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class HelperWxReg {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private final Context mContext;
    private IWXAPI api;
    /**
     * Created on the first getInstance call; later calls return it and ignore their context
     * argument.
     */
    private static HelperWxReg mHelperWxReg;

    private HelperWxReg(Context context) {
        mContext = context;
    }

    public static HelperWxReg getInstance(Context context) {
        if (mHelperWxReg == null) {
            mHelperWxReg = new HelperWxReg(context);
        }
        return mHelperWxReg;
    }

    public void regToWx() {
        // Each call builds a new IWXAPI and replaces the previous one.
        api = WXAPIFactory.createWXAPI(mContext, APP_ID, true);
        // 将应用的appId注册到微信
        api.registerApp(APP_ID);
    }

    // 使用微信第三方登录
    public void sendReq(String android_login) {
        if (!api.isWXAppInstalled()) {
            ArmsUtils.snackbarText("您的设备未安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The caller's string is sent as the request state along with the authorization
            // request.
            req.state = android_login;
            api.sendReq(req);
        }
    }

    // 发起微信支付
    public void payReqToWX(String partnerId,String prepay_id,String packageValue,String nonce_str,String timestamp,String sign) {
        final int wxSdkVersion = api.getWXAppSupportAPI();
        // Payment is only attempted when the installed client reports a supported API level at
        // least this constant; a lower level shows a message instead.
        boolean isPaySupported = wxSdkVersion >= 0x22000001;
        if (!api.isWXAppInstalled()) {
            ArmsUtils.snackbarText("您的设备未安装微信客户端");
        } else if (!isPaySupported) {
            ArmsUtils.snackbarText("您安装的微信版本不支持支付");
        } else {
            Runnable payReq = () -> {
                PayReq req = new PayReq();
                req.appId 			= APP_ID;
                req.partnerId		= partnerId;
                req.prepayId		= prepay_id;
                req.packageValue 	= packageValue;
                req.nonceStr	 	= nonce_str;
                req.timeStamp	 	= timestamp;
                req.sign			= sign;
                api.sendReq(req);
            };
            // The payment request is sent on a new background thread, so this method returns
            // before it has been sent.
            new Thread(payReq).start();
        }
    }

    public IWXAPI getApi() {
        return api;
    }
}
