/*
 * Connects VideoDetailsActivity to its layout: the constructor looks up seven required views and
 * stores them in the activity's fields, then attaches debounced click listeners that send the
 * back, more and lock buttons to onViewClicked. The three clicked views are kept so unbind can
 * detach their listeners. unbind clears the fields and listeners, and the target reference is the
 * guard against unbinding twice.
 */
package com.beldetro.gushi.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.lxlibrary.videoplayer.player.VideoView;
import com.beldetro.gushi.R;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  private VideoDetailsActivity target;

  private View view7f0801b1;

  private View view7f0801d4;

  private View view7f0801d1;

  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    // For an activity, the window's decor view is the root from which all ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so a layout without these ids cannot bind.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'mTitle'", TextView.class);
    target.ivVideoTop1 = Utils.findRequiredViewAsType(source, R.id.iv_video_top1, "field 'ivVideoTop1'", ImageView.class);
    target.ivVideoTop2 = Utils.findRequiredViewAsType(source, R.id.iv_video_top2, "field 'ivVideoTop2'", ImageView.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.express_container_1, "field 'relativeLayout1'", RelativeLayout.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.express_container_2, "field 'relativeLayout2'", RelativeLayout.class);
    // DebouncingOnClickListener filters rapid repeated clicks before onViewClicked, which picks
    // its action by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0801b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view7f0801d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lock, "method 'onViewClicked'");
    view7f0801d1 = view;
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
    VideoDetailsActivity target = this.target;
    // The target is nulled first, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the views after unbinding.
    target.mVideoView = null;
    target.mTitle = null;
    target.ivVideoTop1 = null;
    target.ivVideoTop2 = null;
    target.rvVideoList = null;
    target.relativeLayout1 = null;
    target.relativeLayout2 = null;

    // Removing each listener drops the views' references back to the target.
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
    view7f0801d1.setOnClickListener(null);
    view7f0801d1 = null;
  }
}
