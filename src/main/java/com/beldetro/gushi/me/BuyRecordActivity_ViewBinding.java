/*
 * Binds BuyRecordActivity's views and its back-button click with ButterKnife, and clears them
 * again on unbind. The constructor looks up each required view under the given root and writes it
 * into the activity's fields. It then attaches a debouncing click listener to iv_back that
 * forwards to onViewClicked. unbind nulls the target first, then clears each view field and
 * removes the listener, and a second call throws.
 */
package com.beldetro.gushi.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.mview.RefreshLayout;
import com.beldetro.gushi.R;

public class BuyRecordActivity_ViewBinding implements Unbinder {
  private BuyRecordActivity target;

  /**
   * Keeps the back view so that unbind can remove its click listener.
   */
  private View view2131231153;

  @UiThread
  public BuyRecordActivity_ViewBinding(BuyRecordActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyRecordActivity_ViewBinding(final BuyRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, naming the field in the message.
    // findRequiredViewAsType also checks that the view has the expected class.
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", RefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.vVideoLine = Utils.findRequiredView(source, R.id.v_video_line, "field 'vVideoLine'");
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    target.vAudioLine = Utils.findRequiredView(source, R.id.v_audio_line, "field 'vAudioLine'");
    target.vSchoolLine = Utils.findRequiredView(source, R.id.v_school_line, "field 'vSchoolLine'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231153 = view;
    // The debouncing listener ignores rapid repeat taps on back, so onViewClicked is not called
    // several times for one quick burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRecordActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRefresh = null;
    target.rvContent = null;
    target.tvText = null;
    target.tvVideo = null;
    target.vVideoLine = null;
    target.tvAudio = null;
    target.vAudioLine = null;
    target.vSchoolLine = null;

    // Removing the listener drops the back view's reference to the activity held through the
    // listener.
    view2131231153.setOnClickListener(null);
    view2131231153 = null;
  }
}
