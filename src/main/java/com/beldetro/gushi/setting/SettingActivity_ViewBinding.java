/*
 * ButterKnife binding for the settings screen. It finds the three RecyclerViews by id under the
 * given root and assigns them to the activity; unbind nulls them again. No click listeners are set
 * here, because row clicks arrive through the adapters instead.
 */
package com.beldetro.gushi.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the search root, so the content layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is absent or is not a
    // RecyclerView.
    target.rvSettingTb = Utils.findRequiredViewAsType(source, R.id.rv_setting_tb, "field 'rvSettingTb'", RecyclerView.class);
    target.rvSettingUser = Utils.findRequiredViewAsType(source, R.id.rv_setting_user, "field 'rvSettingUser'", RecyclerView.class);
    target.rvSettingAbout = Utils.findRequiredViewAsType(source, R.id.rv_setting_about, "field 'rvSettingAbout'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSettingTb = null;
    target.rvSettingUser = null;
    target.rvSettingAbout = null;
  }
}
