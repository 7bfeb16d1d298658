/*
 * Connects ChildGenderActivity's radio group and OK button fields to their layout views and routes
 * OK clicks to onViewClicked. unbind nulls both fields and detaches the click listener, and it can
 * succeed only once per binding.
 */
package com.beldetro.gushi.child;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class ChildGenderActivity_ViewBinding implements Unbinder {
  private ChildGenderActivity target;

  /**
   * The button view is kept here so unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View btnOkView;

  @UiThread
  public ChildGenderActivity_ViewBinding(ChildGenderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildGenderActivity_ViewBinding(final ChildGenderActivity target, View source) {
    this.target = target;

    View view;
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    // The view is found first and then cast, so the same reference serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener suppresses rapid repeat clicks, limiting double setResult and finish
    // calls from a double tap.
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
    ChildGenderActivity target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgGender = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
