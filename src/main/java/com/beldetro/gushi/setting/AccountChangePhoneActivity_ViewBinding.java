/*
 * Finds the change-phone screen's views by id, assigns the activity's fields and routes clicks on
 * the submit button, the get-code label and the prefix label to onViewClicked. The clickable views
 * are also kept in the three view fields so unbind can detach their listeners and drop every
 * reference.
 */
package com.beldetro.gushi.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class AccountChangePhoneActivity_ViewBinding implements Unbinder {
  private AccountChangePhoneActivity target;

  private View view7f0800e5;

  private View view7f08048d;

  private View view7f08044c;

  @UiThread
  public AccountChangePhoneActivity_ViewBinding(AccountChangePhoneActivity target) {
    // The decor view serves as the lookup root, so the content must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountChangePhoneActivity_ViewBinding(final AccountChangePhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description when the id is missing or the
    // view has another type.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The code and new-number fields are only assigned here; the activity reads their text itself.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code_change, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_change, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code_change, "field 'tvGetCode'", TextView.class);
    view7f08048d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_86, "field 'tvPre86' and method 'onViewClicked'");
    target.tvPre86 = Utils.castView(view, R.id.tv_86, "field 'tvPre86'", TextView.class);
    view7f08044c = view;
    // Wired even though onViewClicked does nothing for this id.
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
    AccountChangePhoneActivity target = this.target;
    // Clearing target before the field resets makes any second unbind hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.btnSubmit = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etNewPhone = null;
    target.tvPre86 = null;

    // Listeners are removed so the views no longer hold the activity once unbound.
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
    view7f08048d.setOnClickListener(null);
    view7f08048d = null;
    view7f08044c.setOnClickListener(null);
    view7f08044c = null;
  }
}
