/*
 * Attaches the video album row's cover image and four text views to the holder's fields, and
 * detaches them on unbind.
 */
package com.beldetro.gushi.me.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class SubRecVideoViewHoder_ViewBinding implements Unbinder {
  private SubRecVideoViewHoder target;

  /**
   * Each lookup is required and typed: a missing id, or a view that is not the declared ImageView
   * or TextView, makes ButterKnife throw with the field name.
   */
  @UiThread
  public SubRecVideoViewHoder_ViewBinding(SubRecVideoViewHoder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSuTitle = Utils.findRequiredViewAsType(source, R.id.tv_su_title, "field 'tvSuTitle'", TextView.class);
    target.tvAlbumNum = Utils.findRequiredViewAsType(source, R.id.tv_album_num, "field 'tvAlbumNum'", TextView.class);
    target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
  }

  /**
   * A second unbind throws, because the first one already set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubRecVideoViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvSuTitle = null;
    target.tvAlbumNum = null;
    target.tvSubscribe = null;
  }
}
