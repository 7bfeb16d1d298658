/*
 * Connects the order row's five text views to the holder's fields, and clears them again on
 * unbind.
 */
package com.beldetro.gushi.me.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class BuyRecordViewHoder_ViewBinding implements Unbinder {
  private BuyRecordViewHoder target;

  /**
   * Each lookup requires the id to exist in the row layout as a TextView. If one is missing or has
   * another type, ButterKnife throws, and the quoted field name appears in the message.
   */
  @UiThread
  public BuyRecordViewHoder_ViewBinding(BuyRecordViewHoder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
  }

  /**
   * Unbinding works only once: target is cleared first, so a second call finds it null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyRecordViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvPrice = null;
    target.tvPayStyle = null;
    target.tvPayStatus = null;
  }
}
