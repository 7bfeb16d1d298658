package com.beldetro.gushi.web;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

/**
 * Connects WebViewActivity's web field to its layout. The constructors look up R.id.web as a
 * CustomWebView, under the window's decor view or under a given source view. unbind clears the
 * field and releases the target.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.web is absent or is not a CustomWebView.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
