/*
 * Wires the row views of VideoDownListAdapter.VideoHolder to its fields and releases them again.
 * The constructor looks up each view in the inflated row by its layout ID and assigns it to the
 * matching holder field. unbind later sets those same nine fields to null and drops the holder
 * reference, so it can run only once per binding.
 */
package com.beldetro.gushi.audio_playback_record.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;
import com.beldetro.gushi.view.CustomRoundAngleImageView;

public class VideoDownListAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoDownListAdapter.VideoHolder target;

  @UiThread
  public VideoDownListAdapter$VideoHolder_ViewBinding(VideoDownListAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception quoting the given field description when the row lacks the
    // ID or the view has another type, so every one of these IDs must exist in the row layout.
    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", CustomRoundAngleImageView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    // view_bg is kept as a plain View, so no type check applies to it.
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.tvVideoDown = Utils.findRequiredViewAsType(source, R.id.tv_video_down, "field 'tvVideoDown'", TextView.class);
    target.ivVideoDown = Utils.findRequiredViewAsType(source, R.id.iv_video_down, "field 'ivVideoDown'", ImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
    target.tvVideoTit = Utils.findRequiredViewAsType(source, R.id.tv_video_tit, "field 'tvVideoTit'", TextView.class);
    target.tvVideoShare = Utils.findRequiredViewAsType(source, R.id.tv_video_share, "field 'tvVideoShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownListAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind hit the check above and
    // throw.
    this.target = null;

    target.ivVideoPic = null;
    target.tv_day = null;
    target.view_bg = null;
    target.tvVideoDown = null;
    target.ivVideoDown = null;
    target.tvVideoName = null;
    target.tvVideoNum = null;
    target.tvVideoTit = null;
    target.tvVideoShare = null;
  }
}
