/*
 * ButterKnife binding for the unbind screen. The constructor looks up the four annotated views by
 * id under the given root and assigns them to the activity's fields. It also wires the submit
 * button and the get-code text to the activity's onViewClicked. unbind reverses this, clearing the
 * fields and both click listeners so the views stop referring to the activity.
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

public class AccountUnbindWxActivity_ViewBinding implements Unbinder {
  private AccountUnbindWxActivity target;

  private View btnSubmitView;

  private View tvGetCodeView;

  @UiThread
  public AccountUnbindWxActivity_ViewBinding(AccountUnbindWxActivity target) {
    // With no root given, the window's decor view is searched, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountUnbindWxActivity_ViewBinding(final AccountUnbindWxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view has the wrong type.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_unbind_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession until the main thread
    // re-enables it, so a double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code_unbind, "field 'etCode'", EditText.class);
    // The get-code view reuses the same onViewClicked entry, which tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_get_code_unbind, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code_unbind, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountUnbindWxActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.btnSubmit = null;
    target.etCode = null;
    target.tvGetCode = null;

    // Listeners are removed through the stored view references because the activity fields were
    // already nulled above.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
  }
}
