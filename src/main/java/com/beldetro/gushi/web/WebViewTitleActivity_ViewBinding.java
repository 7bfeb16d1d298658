/*
 * Binds WebViewTitleActivity's views from a layout: the constructor looks up each required view by
 * id, stores it on the activity, and routes clicks on the back, close, share and end-text views to
 * the activity's onViewClicked. unbind() clears those activity fields and detaches the listeners,
 * and works only once per binding; a second call throws IllegalStateException.
 */
package com.beldetro.gushi.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class WebViewTitleActivity_ViewBinding implements Unbinder {
  private WebViewTitleActivity target;

  /**
   * The clickable views are also kept here, so unbind can still detach their listeners after the
   * activity's fields have been nulled.
   */
  private View view7f090102;

  private View view7f09014d;

  private View view7f0901ac;

  private View view7f0901ad;

  @UiThread
  public WebViewTitleActivity_ViewBinding(WebViewTitleActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewTitleActivity_ViewBinding(final WebViewTitleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090102 = view;
    // The listener is debounced, so a second tap that arrives before the first has been handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f09014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // webView and mTvTitle get no click listener, so no view field is kept for them and unbind
    // only nulls them on the activity.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CustomWebView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_web_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0901ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEndText' and method 'onViewClicked'");
    target.tvEndText = Utils.castView(view, R.id.tv_end, "field 'tvEndText'", TextView.class);
    view7f0901ad = view;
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
    WebViewTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivClose = null;
    target.webView = null;
    target.mTvTitle = null;
    target.ivShare = null;
    target.tvEndText = null;

    // Removing the listeners drops their references to target, so the views no longer hold the
    // activity.
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
  }
}
