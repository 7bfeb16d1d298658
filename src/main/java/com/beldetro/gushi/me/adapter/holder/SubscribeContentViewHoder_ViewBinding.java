/*
 * Attaches the subscribed album row's three text views and three image views to the holder's
 * fields, and releases them on unbind.
 */
package com.beldetro.gushi.me.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class SubscribeContentViewHoder_ViewBinding implements Unbinder {
  private SubscribeContentViewHoder target;

  /**
   * Every id must exist in the row layout with the declared view type, or ButterKnife throws an
   * error naming the field, so renaming a view id or a field means the layout must change to
   * match.
   */
  @UiThread
  public SubscribeContentViewHoder_ViewBinding(SubscribeContentViewHoder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSuTitle = Utils.findRequiredViewAsType(source, R.id.tv_su_title, "field 'tvSuTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'ivFunction'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
  }

  /**
   * Clears target before the fields, so calling unbind twice throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubscribeContentViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvSuTitle = null;
    target.tvDate = null;
    target.ivFunction = null;
    target.iv_vip = null;
  }
}
