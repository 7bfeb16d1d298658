/*
 * Connects LoginBindActivity's annotated fields and its click handler to views in its layout. The
 * constructor looks up each required view by id, checks its type, stores it in the activity's
 * field, and sends clicks on the bind, get-code and cancel views to onViewClicked through
 * debouncing listeners. It keeps its own reference to each clicked view so unbind can remove those
 * listeners. unbind clears the fields and listeners and may run only once.
 */
package com.beldetro.gushi.login;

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

public class LoginBindActivity_ViewBinding implements Unbinder {
  private LoginBindActivity target;

  private View btnBindView;
  private View tvGetCodeBindView;
  /**
   * The cancel view has no field on the activity; it is kept only so unbind can remove its
   * listener.
   */
  private View btnCancelView;

  @UiThread
  public LoginBindActivity_ViewBinding(LoginBindActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBindActivity_ViewBinding(final LoginBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    btnBindView = view;
    // A debouncing listener drops rapid repeat clicks before onViewClicked receives them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMobileNumberBind = Utils.findRequiredViewAsType(source, R.id.et_mobile_number_bind, "field 'etMobileNumberBind'", EditText.class);
    target.etCodeBind = Utils.findRequiredViewAsType(source, R.id.et_code_bind, "field 'etCodeBind'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_bind, "field 'tvGetCodeBind' and method 'onViewClicked'");
    target.tvGetCodeBind = Utils.castView(view, R.id.tv_get_code_bind, "field 'tvGetCodeBind'", TextView.class);
    tvGetCodeBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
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
    LoginBindActivity target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBind = null;
    target.etMobileNumberBind = null;
    target.etCodeBind = null;
    target.tvGetCodeBind = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    btnBindView.setOnClickListener(null);
    btnBindView = null;
    tvGetCodeBindView.setOnClickListener(null);
    tvGetCodeBindView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
