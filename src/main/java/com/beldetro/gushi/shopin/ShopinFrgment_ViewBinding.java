/*
 * Connects ShopinFrgment's web field to the CustomWebView with id web inside a given view, and
 * clears the field again on unbind.
 */
package com.beldetro.gushi.shopin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;
import com.beldetro.gushi.web.CustomWebView;

public class ShopinFrgment_ViewBinding implements Unbinder {
  private ShopinFrgment target;

  @UiThread
  public ShopinFrgment_ViewBinding(ShopinFrgment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found is not a CustomWebView.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopinFrgment target = this.target;
    // A second unbind() call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
