/*
 * Connects VideoAlbumDownViewHolder's five view fields to the views in its row and releases them.
 * The constructor assigns each field by looking up its layout ID with a type check. unbind drops
 * the holder reference and then nulls the same fields, so a second unbind throws
 * IllegalStateException.
 */
package com.beldetro.gushi.audio_playback_record.adpater.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class VideoAlbumDownViewHolder_ViewBinding implements Unbinder {
  private VideoAlbumDownViewHolder target;

  @UiThread
  public VideoAlbumDownViewHolder_ViewBinding(VideoAlbumDownViewHolder target, View source) {
    this.target = target;

    // A missing ID or a view of another type makes the lookup throw, with the field description in
    // the message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSuTitle = Utils.findRequiredViewAsType(source, R.id.tv_su_title, "field 'tvSuTitle'", TextView.class);
    target.tvAlbumNum = Utils.findRequiredViewAsType(source, R.id.tv_album_num, "field 'tvAlbumNum'", TextView.class);
    target.tvAlbumSize = Utils.findRequiredViewAsType(source, R.id.tv_album_size, "field 'tvAlbumSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAlbumDownViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvSuTitle = null;
    target.tvAlbumNum = null;
    target.tvAlbumSize = null;
  }
}
