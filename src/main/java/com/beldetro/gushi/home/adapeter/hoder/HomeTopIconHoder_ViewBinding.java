/*
 * ButterKnife binding for HomeTopIconHoder, using the same ids as the ear-icon holder. The icon
 * and name views are set in the constructor and nulled in unbind.
 */
package com.beldetro.gushi.home.adapeter.hoder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class HomeTopIconHoder_ViewBinding implements Unbinder {
  private HomeTopIconHoder target;

  @UiThread
  public HomeTopIconHoder_ViewBinding(HomeTopIconHoder target, View source) {
    this.target = target;

    // Fails fast, with an exception naming the field, if the layout lacks iv_home_icon or tv_name.
    target.IvHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_icon, "field 'IvHomeIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopIconHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.IvHomeIcon = null;
    // After this the holder keeps no view references, and a later unbind throws.
    target.tvName = null;
  }
}
