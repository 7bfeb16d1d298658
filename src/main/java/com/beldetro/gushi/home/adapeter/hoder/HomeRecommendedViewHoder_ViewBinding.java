/*
 * Butter Knife binding that assigns the nine @BindView fields of HomeRecommendedViewHoder from the
 * row view and sets them back to null on unbind. Each lookup throws if the id is missing or the
 * view has the wrong type. iv_pic is left out because the holder finds it itself.
 */
package com.beldetro.gushi.home.adapeter.hoder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class HomeRecommendedViewHoder_ViewBinding implements Unbinder {
  private HomeRecommendedViewHoder target;

  @UiThread
  public HomeRecommendedViewHoder_ViewBinding(HomeRecommendedViewHoder target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the view cannot be found or cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEarNum = Utils.findRequiredViewAsType(source, R.id.tv_ear_num, "field 'tvEarNum'", TextView.class);
    target.tvEarMuic = Utils.findRequiredViewAsType(source, R.id.tv_ear_muic, "field 'tvEarMuic'", TextView.class);
    target.tv_su_title = Utils.findRequiredViewAsType(source, R.id.tv_su_title, "field 'tv_su_title'", TextView.class);
    target.iv_music_play = Utils.findRequiredViewAsType(source, R.id.iv_music_play, "field 'iv_music_play'", ImageView.class);
    target.iv_lock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'iv_lock'", ImageView.class);
    target.tv_ear_pinglun = Utils.findRequiredViewAsType(source, R.id.tv_ear_pinglun, "field 'tv_ear_pinglun'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendedViewHoder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's media listener checks tvTitle for null, so clearing it here makes later player
    // callbacks return early.
    target.tvTitle = null;
    target.tvEarNum = null;
    target.tvEarMuic = null;
    target.tv_su_title = null;
    target.iv_music_play = null;
    target.iv_lock = null;
    target.tv_ear_pinglun = null;
    target.tvDate = null;
    target.iv_vip = null;
  }
}
