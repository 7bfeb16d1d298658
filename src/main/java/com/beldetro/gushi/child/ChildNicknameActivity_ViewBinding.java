/*
 * Connects ChildNicknameActivity's text field and OK button fields to their layout views and sends
 * OK clicks to onViewClicked. unbind nulls both fields and removes the click listener, and it can
 * succeed only once per binding.
 */
package com.beldetro.gushi.child;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class ChildNicknameActivity_ViewBinding implements Unbinder {
  private ChildNicknameActivity target;

  /**
   * The button view is stored separately so unbind can detach its listener after the target's
   * fields are cleared.
   */
  private View btnOkView;

  @UiThread
  public ChildNicknameActivity_ViewBinding(ChildNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildNicknameActivity_ViewBinding(final ChildNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    // The button is found once and then cast, and that reference serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener suppresses quick repeat clicks, so a double tap is less likely to
    // send the result twice.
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
    ChildNicknameActivity target = this.target;
    // target is cleared below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
