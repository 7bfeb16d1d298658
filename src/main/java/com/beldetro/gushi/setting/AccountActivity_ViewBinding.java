/*
 * Binds the AccountActivity views by id and routes clicks on the phone, WeChat and account-closing
 * buttons to onViewClicked; unbind reverses all of it. The three clickable views are kept in
 * fields so unbind can clear their listeners.
 */
package com.beldetro.gushi.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View view7f0804c6;

  private View view7f080518;

  private View view7f0804be;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Uses the window's decor view as the root for every id lookup, so the layout must already be
    // in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has another type, with the quoted
    // field name in the message.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_btn, "field 'btnPhone' and method 'onViewClicked'");
    target.btnPhone = Utils.castView(view, R.id.tv_phone_btn, "field 'btnPhone'", TextView.class);
    view7f0804c6 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_btn, "field 'btnWx' and method 'onViewClicked'");
    target.btnWx = Utils.castView(view, R.id.tv_wx_btn, "field 'btnWx'", TextView.class);
    view7f080518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This button only gets a click handler, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_out_btn, "method 'onViewClicked'");
    view7f0804be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind fails rather than silently doing nothing; target is cleared first so this
    // check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvWx = null;
    target.btnPhone = null;
    target.btnWx = null;

    view7f0804c6.setOnClickListener(null);
    view7f0804c6 = null;
    view7f080518.setOnClickListener(null);
    view7f080518 = null;
    view7f0804be.setOnClickListener(null);
    view7f0804be = null;
  }
}
