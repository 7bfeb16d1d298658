/*
 * Connects the cover image and name views of a VideoListDoubleAdapter.VideoHolder to its row, and
 * later releases them. Both lookups throw at construction if the layout lacks iv_cover_pic or
 * tv_name, or if either has another type. unbind nulls its target before the fields, so a second
 * call throws.
 */
package com.beldetro.gushi.tv.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;
import com.beldetro.gushi.view.CustomRoundAngleImageView;

public class VideoListDoubleAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoListDoubleAdapter.VideoHolder target;

  @UiThread
  public VideoListDoubleAdapter$VideoHolder_ViewBinding(VideoListDoubleAdapter.VideoHolder target,
      View source) {
    this.target = target;

    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_cover_pic, "field 'ivVideoPic'", CustomRoundAngleImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvVideoName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListDoubleAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoPic = null;
    target.tvVideoName = null;
  }
}
