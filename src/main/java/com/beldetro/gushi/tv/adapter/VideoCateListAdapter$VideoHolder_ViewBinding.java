/*
 * Looks up the cover, name and count views in an item view and assigns them to a
 * VideoCateListAdapter.VideoHolder. unbind clears them again. No listeners are set here.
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

public class VideoCateListAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoCateListAdapter.VideoHolder target;

  @UiThread
  public VideoCateListAdapter$VideoHolder_ViewBinding(VideoCateListAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds a different view type, so the item view
    // must carry all three of these ids.
    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", ImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoTatal = Utils.findRequiredViewAsType(source, R.id.tv_video_tatal, "field 'tvVideoTatal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCateListAdapter.VideoHolder target = this.target;
    // Only the first unbind succeeds, and any later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoPic = null;
    target.tvVideoName = null;
    target.tvVideoTatal = null;
  }
}
