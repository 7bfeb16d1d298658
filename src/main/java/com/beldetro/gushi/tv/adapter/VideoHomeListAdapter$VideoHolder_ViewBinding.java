/*
 * Connects the six views of a home video list row to a VideoHomeListAdapter.VideoHolder, and later
 * releases them. The constructor looks up each view by id under the given root and stores it in a
 * field of the holder. unbind clears its own target reference before nulling each field, so it can
 * succeed only once.
 */
package com.beldetro.gushi.tv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;
import com.beldetro.gushi.view.CustomRoundAngleImageView;

public class VideoHomeListAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoHomeListAdapter.VideoHolder target;

  @UiThread
  public VideoHomeListAdapter$VideoHolder_ViewBinding(VideoHomeListAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent under source
    // or the view has another type, so the row layout must contain all six ids with matching view
    // classes.
    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", CustomRoundAngleImageView.class);
    target.tvVideoDown = Utils.findRequiredViewAsType(source, R.id.tv_video_down, "field 'tvVideoDown'", TextView.class);
    target.ivVideoDown = Utils.findRequiredViewAsType(source, R.id.iv_video_down, "field 'ivVideoDown'", ImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
    target.tvVideoTit = Utils.findRequiredViewAsType(source, R.id.tv_video_tit, "field 'tvVideoTit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoHomeListAdapter.VideoHolder target = this.target;
    // A second unbind call finds target already null and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoPic = null;
    target.tvVideoDown = null;
    target.ivVideoDown = null;
    target.tvVideoName = null;
    target.tvVideoNum = null;
    target.tvVideoTit = null;
  }
}
