/*
 * Binds SubscribeActivity's seven view fields and four click handlers, each forwarding to
 * onViewClicked, and undoes them in unbind. The one-argument constructor searches the activity
 * window's decor view, so the layout must already be set; the two-argument form searches any given
 * root. Stored click views let unbind remove the listeners, and a second unbind throws.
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

public class SubscribeActivity_ViewBinding implements Unbinder {
  private SubscribeActivity target;

  private View tvVideoView;

  private View ivBackView;

  private View tvAudioView;

  private View tvSchoolView;

  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    // Uses the decor view as the search root; each id below must already be inflated under it, or
    // the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
    this.target = target;

    View view;
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", RefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three underline views are plain View fields, so no cast is needed; the activity toggles
    // their visibility when tabs change.
    target.vVideoLine = Utils.findRequiredView(source, R.id.v_video_line, "field 'vVideoLine'");
    target.vAudioLine = Utils.findRequiredView(source, R.id.v_audio_line, "field 'vAudioLine'");
    target.vSchoolLine = Utils.findRequiredView(source, R.id.v_school_line, "field 'vSchoolLine'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio, "method 'onViewClicked'");
    tvAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_school is bound only for clicks and the activity gets no field for it, so this stored
    // reference is what unbind uses to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_school, "method 'onViewClicked'");
    tvSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRefresh = null;
    target.rvContent = null;
    target.tvText = null;
    target.tvVideo = null;
    target.vVideoLine = null;
    target.vAudioLine = null;
    target.vSchoolLine = null;

    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAudioView.setOnClickListener(null);
    tvAudioView = null;
    tvSchoolView.setOnClickListener(null);
    tvSchoolView = null;
  }
}
