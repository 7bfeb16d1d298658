/*
 * Holds the two views of a video card holder. The constructor finds each view by id in the
 * inflated item view, checks its type and assigns it to the holder. unbind clears those fields
 * again.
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

public class VideoListTripleAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoListTripleAdapter.VideoHolder target;

  @UiThread
  public VideoListTripleAdapter$VideoHolder_ViewBinding(VideoListTripleAdapter.VideoHolder target,
      View source) {
    this.target = target;

    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_cover_pic, "field 'ivVideoPic'", CustomRoundAngleImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvVideoName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListTripleAdapter.VideoHolder target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoPic = null;
    target.tvVideoName = null;
  }
}
