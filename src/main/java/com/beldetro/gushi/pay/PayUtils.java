/*
 * Starts WeChat or Alipay payments from order data built elsewhere and routes the Alipay outcome
 * back through a Handler. getInstance returns the shared instance and stores the caller's context,
 * which later pay calls use. pay either hands JSON fields to HelperWxReg, or runs the Alipay SDK
 * on a worker thread whose result map goes to a static Handler. The handler maps the status code
 * to success, cancel or error on PayListenerUtils.
 */
package com.beldetro.gushi.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lx.EventBusManager;
import com.lx.music.LogUtil;
import com.beldetro.gushi.login.HelperWxReg;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUtils {
    //微信  支付宝
    public static final int PAY_TYPE_WX = 1;
    public static final int PAY_TYPE_ALI = 2;



    private static PayUtils instance;

    private static Activity mActivity;
    private static Context mContext;
    private PayUtils() {
    }

    /**
     * Every call overwrites the static context, and the context must be an Activity or the cast
     * throws ClassCastException.
     */
    public static PayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayUtils();
        }
        mContext = context;
        mActivity = (Activity) mContext;
        return instance;
    }

    public void pay(int payType, String data) {
        // Any other payType value is ignored without notice.
        if (payType == PAY_TYPE_WX) {
            //微信支付
            toWXPay(data);
        } else if (payType == PAY_TYPE_ALI) {
            //支付宝支付
            toAliPay(data);
        }
    }

    private void toWXPay(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optString returns a default instead of throwing for absent keys. Malformed JSON only
            // prints a stack trace, and nothing is sent.
            HelperWxReg.getInstance(mContext).payReqToWX(jsonObject.optString("partnerid"),jsonObject.optString("prepay_id"),jsonObject.optString("package"),
                    jsonObject.optString("noncestr"),jsonObject.optString("timestamp"),jsonObject.optString("sign"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * 调用支付宝客户端支付
     */
    private void toAliPay(String data) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mActivity);

            // payV2 blocks until the Alipay flow finishes, which is why this runs on its own
            // thread and hands the result map over by message.
            Map<String, String> result = alipay.payV2(data, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 接收唤起支付宝的返回的信息
     **/
    static final int SDK_PAY_FLAG = 1001;
    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogUtil.e(TAG, "resultStatus = "+resultStatus);
                    LogUtil.e(TAG, "resultInfo = "+resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals("9000", resultStatus)) {
                        //支付成功
                        EventBusManager.getInstance().post(1001);
                        PayListenerUtils.getInstance().addSuccess();
                    } else {
                        if (TextUtils.equals("6001", resultStatus)) {
                            //支付取消
                            PayListenerUtils.getInstance().addCancel();
                        }else {
                            //支付失败
                            PayListenerUtils.getInstance().addError();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * This is assigned after mHandler during class initialization, but it is read only when a
     * message is handled, by which time it is set.
     */
    private static String TAG = "PayUtils";
}
