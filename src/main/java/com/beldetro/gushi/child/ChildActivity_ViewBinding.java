/*
 * Binds ChildActivity's RecyclerView field to the rv_setting_list view and clears it again on
 * unbind.
 */
package com.beldetro.gushi.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class ChildActivity_ViewBinding implements Unbinder {
  private ChildActivity target;

  @UiThread
  public ChildActivity_ViewBinding(ChildActivity target) {
    // This form searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildActivity_ViewBinding(ChildActivity target, View source) {
    this.target = target;

    target.rvSettingList = Utils.findRequiredViewAsType(source, R.id.rv_setting_list, "field 'rvSettingList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildActivity target = this.target;
    // Nulling target below makes a second unbind call throw instead of acting again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSettingList = null;
  }
}
