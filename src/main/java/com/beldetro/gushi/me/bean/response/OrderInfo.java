/*
 * Public string fields for one payment record: status, type, title, amount and time.
 */
package com.beldetro.gushi.me.bean.response;

public class OrderInfo {
    public String app_pay_status; // 支付状态
    public String pay_type; // 支付类型
    public String pay_title; // 商品标题
    public String pay_money; // 付款金额
    public String pay_time;
}
