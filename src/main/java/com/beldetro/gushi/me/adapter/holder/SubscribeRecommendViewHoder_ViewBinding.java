/*
 * Looks up the seven views of a SubscribeRecommendViewHoder item by id and stores them in the
 * holder's fields, then clears them in unbind. Utils.findRequiredViewAsType fails at once when an
 * id is missing or the view has the wrong class, and it puts the quoted field name in the error
 * message. unbind may be called only once, because it sets target to null before it clears the
 * fields.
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

public class SubscribeRecommendViewHoder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what marks the bindings as cleared.
   */
  private SubscribeRecommendViewHoder target;

  @UiThread
  public SubscribeRecommendViewHoder_ViewBinding(SubscribeRecommendViewHoder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSuTitle = Utils.findRequiredViewAsType(source, R.id.tv_su_title, "field 'tvSuTitle'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.tvAudioCount = Utils.findRequiredViewAsType(source, R.id.tv_audio_count, "field 'tvAudioCount'", TextView.class);
    target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeRecommendViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that a second unbind reaches the check above and throws.
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvSuTitle = null;
    target.tvPlayCount = null;
    target.tvAudioCount = null;
    target.tvSubscribe = null;
    target.iv_vip = null;
  }
}
