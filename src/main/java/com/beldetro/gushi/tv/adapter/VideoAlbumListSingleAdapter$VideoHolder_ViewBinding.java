/*
 * Looks up the cover image, name and description views in an item view and assigns them to a
 * VideoAlbumListSingleAdapter.VideoHolder. unbind clears those fields again. No click handlers are
 * wired here.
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

public class VideoAlbumListSingleAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoAlbumListSingleAdapter.VideoHolder target;

  @UiThread
  public VideoAlbumListSingleAdapter$VideoHolder_ViewBinding(VideoAlbumListSingleAdapter.VideoHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the item view
    // must contain all three ids.
    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_cover_pic, "field 'ivVideoPic'", CustomRoundAngleImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvVideoName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAlbumListSingleAdapter.VideoHolder target = this.target;
    // Only the first unbind succeeds. It nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoPic = null;
    target.tvVideoName = null;
    target.tvDescription = null;
  }
}
