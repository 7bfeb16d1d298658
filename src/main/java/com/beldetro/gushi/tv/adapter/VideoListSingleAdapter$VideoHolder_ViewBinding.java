/*
 * Connects the cover, name and description views of a VideoListSingleAdapter.VideoHolder to its
 * row by id, and later releases them. Each lookup throws an exception naming the field when its id
 * is missing or the view has another type. unbind nulls its target before the three fields, so a
 * second call throws.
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

public class VideoListSingleAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoListSingleAdapter.VideoHolder target;

  @UiThread
  public VideoListSingleAdapter$VideoHolder_ViewBinding(VideoListSingleAdapter.VideoHolder target,
      View source) {
    this.target = target;

    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_cover_pic, "field 'ivVideoPic'", CustomRoundAngleImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvVideoName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListSingleAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoPic = null;
    target.tvVideoName = null;
    target.tvDescription = null;
  }
}
