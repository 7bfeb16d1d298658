/*
 * Binds one purchase order to its row: title, time, amount with a yuan suffix, payment method, and
 * a status label chosen from the order's status code.
 */
package com.beldetro.gushi.me.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.lx.base.BaseHolder;
import com.lx.utils.TextUtils;
import com.beldetro.gushi.R;
import com.beldetro.gushi.me.bean.response.OrderInfo;

public class BuyRecordViewHoder extends BaseHolder<OrderInfo> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;

    public BuyRecordViewHoder(View itemView) {
        super(itemView);
    }

    /**
     * The amount is shown as given plus 元, so a pay_money of 9.9 reads 9.9元. The status switch
     * matches strings, so a code of "2" or any unlisted value shows the failed label, and a null
     * app_pay_status throws before any case is tried.
     */
    @Override
    public void setData(@NonNull OrderInfo data, int position) {
        tvName.setText(data.pay_title);
        tvDate.setText(data.pay_time);
        tvPrice.setText(data.pay_money + "元");
        tvPayStyle.setText(data.pay_type);
        // 0 待支付 1 支付成功 3 支付取消，其余状态显示为支付失败
        switch (data.app_pay_status){
            case "0"://未支付
                TextUtils.setText(tvPayStatus,"待支付");
                break;
            case "1":
                TextUtils.setText(tvPayStatus,"支付成功");
                break;
            case "3":
                TextUtils.setText(tvPayStatus,"支付取消");
                break;
            default:
                TextUtils.setText(tvPayStatus,"支付失败");
                break;
        }
    }
}
