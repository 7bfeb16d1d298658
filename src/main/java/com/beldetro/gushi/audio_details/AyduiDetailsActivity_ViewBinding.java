/*
 * Connects the views of the audio details screen to fields of AyduiDetailsActivity and sends taps
 * on four of them to its onViewClicked. The constructor looks up each view by id under a root view
 * and stores it in the activity. It also keeps each clickable view in its own field. unbind undoes
 * this: it clears the activity fields and removes the click listeners. It must run after the
 * constructor and at most once.
 */
package com.beldetro.gushi.audio_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.anythink.nativead.api.ATNativeAdView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.beldetro.gushi.R;

public class AyduiDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AyduiDetailsActivity target;

  /**
   * The clickable views are held here only so that unbind can remove their listeners later.
   */
  private View ivBackClickView;

  private View tvShardClickView;

  private View tvOpenVipClickView;

  /**
   * iv_shard has no field in the activity, so this is the only reference to it that the binding
   * keeps.
   */
  private View ivShardClickView;

  @UiThread
  public AyduiDetailsActivity_ViewBinding(AyduiDetailsActivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AyduiDetailsActivity_ViewBinding(final AyduiDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
    // Fetched as a plain View first because the same instance serves both the ivBack field and the
    // click listener. The description names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The listener is debounced, so rapid repeat taps do not each reach onViewClicked. The
    // activity tells the four sources apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvAdioTitle = Utils.findRequiredViewAsType(source, R.id.tv_adio_title, "field 'tvAdioTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_shard, "field 'tvShard' and method 'onViewClicked'");
    target.tvShard = Utils.castView(view, R.id.tv_shard, "field 'tvShard'", TextView.class);
    tvShardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.adioTabs = Utils.findRequiredViewAsType(source, R.id.adio_tabs, "field 'adioTabs'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenientBanner'", ConvenientBanner.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onViewClicked'");
    target.tvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
    tvOpenVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adView = Utils.findRequiredViewAsType(source, R.id.adContent, "field 'adView'", ATNativeAdView.class);
    // iv_shard is bound for clicks only. Unlike tv_shard above, the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_shard, "method 'onViewClicked'");
    ivShardClickView = view;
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
    AyduiDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backdrop = null;
    target.ivBack = null;
    target.toolbar = null;
    target.ivCover = null;
    target.tvAdioTitle = null;
    target.ivHead = null;
    target.tvShard = null;
    target.collapsing = null;
    target.adioTabs = null;
    target.appbar = null;
    target.convenientBanner = null;
    target.viewPager = null;
    target.tvUserName = null;
    target.tvOpenVip = null;
    target.adView = null;

    // Each listener captures the activity, so it is removed here. Otherwise the views would keep
    // the activity reachable.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvShardClickView.setOnClickListener(null);
    tvShardClickView = null;
    tvOpenVipClickView.setOnClickListener(null);
    tvOpenVipClickView = null;
    ivShardClickView.setOnClickListener(null);
    ivShardClickView = null;
  }
}
