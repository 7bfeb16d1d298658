/*
 * Fills three view fields of a VideoAlbumListAdapter.VideoHolder by looking up their ids under a
 * source view. unbind clears those fields and the stored target. A second unbind throws
 * IllegalStateException.
 */
package com.beldetro.gushi.classification.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;
import com.beldetro.gushi.view.CustomRoundAngleImageView;

public class VideoAlbumListAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoAlbumListAdapter.VideoHolder target;

  @UiThread
  public VideoAlbumListAdapter$VideoHolder_ViewBinding(VideoAlbumListAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is not of the requested class.
    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_cover_pic, "field 'ivVideoPic'", CustomRoundAngleImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvVideoName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAlbumListAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so any repeat call fails the check
    // above.
    this.target = null;

    target.ivVideoPic = null;
    target.tvVideoName = null;
    target.tvDescription = null;
  }
}
