/*
 * Callbacks for payment success, failure or cancellation, each given the int payment type.
 */
package com.beldetro.gushi.pay;

public interface PayResultListener {

    //支付成功
    void onPaySuccess(int payType);

    //支付失败
    void onPayError(int payType);

    //支付取消
    void onPayCancel(int payType);
}
