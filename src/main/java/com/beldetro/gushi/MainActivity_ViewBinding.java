/*
 * Binds MainActivity's view fields and click handlers from a layout and releases them again. The
 * constructor looks up each required view under the given root, casts it to the field's type and
 * stores it on the activity. Six of those views also get a debounced click listener that forwards
 * to the activity's onViewClicked, and this class keeps its own reference to each of them. unbind
 * clears the activity fields and detaches those listeners, and it succeeds only once per binding.
 */
package com.beldetro.gushi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.music.BGAProgressBar;
import com.beldetro.gushi.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private MainActivity target;

  /**
   * Each of these six view fields is kept so unbind can still remove the listener after the
   * matching activity field has been nulled.
   */
  private View view7f080491;

  private View view7f080494;

  private View view7f080493;

  private View view7f080492;

  private View view7f0801d6;

  private View view7f08010a;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException naming the field, so a
    // layout change fails here and does not show up later as a null.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    target.ivBntBg = Utils.findRequiredViewAsType(source, R.id.iv_bnt_bg, "field 'ivBntBg'", ImageView.class);
    // Looked up once as a plain View, so the same object is both cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_home_companion, "field 'tvHomeCompanion' and method 'onViewClicked'");
    target.tvHomeCompanion = Utils.castView(view, R.id.tv_home_companion, "field 'tvHomeCompanion'", TextView.class);
    view7f080491 = view;
    // The anonymous listener captures the final target, so it keeps the activity reachable for as
    // long as the view holds the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_tv, "field 'tvHomeTv' and method 'onViewClicked'");
    target.tvHomeTv = Utils.castView(view, R.id.tv_home_tv, "field 'tvHomeTv'", TextView.class);
    view7f080494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_shopin, "field 'tvHomeShopin' and method 'onViewClicked'");
    target.tvHomeShopin = Utils.castView(view, R.id.tv_home_shopin, "field 'tvHomeShopin'", TextView.class);
    view7f080493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_me, "field 'tvHomeMe' and method 'onViewClicked'");
    target.tvHomeMe = Utils.castView(view, R.id.tv_home_me, "field 'tvHomeMe'", TextView.class);
    view7f080492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_music_icon, "field 'ivMusicIcon' and method 'onViewClicked'");
    target.ivMusicIcon = Utils.castView(view, R.id.iv_music_icon, "field 'ivMusicIcon'", ImageView.class);
    view7f0801d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other five listeners, this one calls the no-argument onViewClicked, so the
        // clicked view is not passed on.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_music, "field 'clMusic' and method 'onViewClicked'");
    target.clMusic = Utils.castView(view, R.id.cl_music, "field 'clMusic'", ConstraintLayout.class);
    view7f08010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, like vpMain, ivBntBg and ivCover.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", BGAProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails fast instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so this binding no longer refers to the activity even while the cleanup below
    // runs.
    this.target = null;

    target.vpMain = null;
    target.ivBntBg = null;
    target.tvHomeCompanion = null;
    target.tvHomeTv = null;
    target.tvHomeShopin = null;
    target.tvHomeMe = null;
    target.ivCover = null;
    target.ivMusicIcon = null;
    target.clMusic = null;
    target.progress = null;

    // Removing the listeners lets the views stop holding the captured activity; each reference is
    // then cleared as well.
    view7f080491.setOnClickListener(null);
    view7f080491 = null;
    view7f080494.setOnClickListener(null);
    view7f080494 = null;
    view7f080493.setOnClickListener(null);
    view7f080493 = null;
    view7f080492.setOnClickListener(null);
    view7f080492 = null;
    view7f0801d6.setOnClickListener(null);
    view7f0801d6 = null;
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
  }
}
