/*
 * Binds the audio player screen's views into AudioMusicActivity fields with ButterKnife. It sends
 * every click on the player controls, the comment send button and the ad views to one method,
 * target.onViewClicked(View). The constructor runs once the activity's layout is in place, and
 * each lookup fails at once if the layout lacks the id or holds a view of another type. The
 * binding keeps its own reference to every clickable view so that unbind can detach the listeners
 * before it clears the activity's fields. unbind may be called at most once.
 */
package com.beldetro.gushi.audio_details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.beldetro.gushi.R;
import com.beldetro.gushi.view.CustomRoundAngleImageView;
import com.beldetro.gushi.view.pickerview.view.SeekBarAndText;

public class AudioMusicActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind clears it, and a null value marks a
   * binding that has already been released.
   */
  private AudioMusicActivity target;

  /**
   * Each of these fields holds one clickable view, including views the activity has no field for.
   * They exist only so that unbind can remove each click listener.
   */
  private View view7f090102;

  private View view7f090228;

  private View view7f09021e;

  private View view7f09021f;

  private View view7f090220;

  private View view7f090222;

  private View view7f090223;

  private View view7f090224;

  private View view7f09022d;

  private View view7f0901ba;

  private View view7f09022b;

  private View view7f090230;

  private View view7f09021d;

  private View view7f09021c;

  private View view7f090226;

  private View view7f090112;

  private View view7f090221;

  private View view7f090225;

  @UiThread
  public AudioMusicActivity_ViewBinding(AudioMusicActivity target) {
    // Binds against the window's decor view, so the activity must have set its content view before
    // this runs; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioMusicActivity_ViewBinding(final AudioMusicActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the view is found once, cast into the typed field, stored
    // in the binding's own field, and then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is absent or the view is not a CustomRoundAngleImageView. A layout change that drops
    // or retypes a view therefore fails here rather than later on a null field.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", CustomRoundAngleImageView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The quoted description only feeds the error message. Lookup and cast are split so that the
    // same found view serves both the activity's field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivFinsh' and method 'onViewClicked'");
    target.ivFinsh = Utils.castView(view, R.id.iv_back, "field 'ivFinsh'", ImageView.class);
    view7f090102 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one. A fast double tap on any of these controls therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 18 listeners share this one handler, so the activity has to tell the controls apart
        // by the View passed in as p0.
        target.onViewClicked(p0);
      }
    });
    // The speed icon takes no click from this binding; the speed click is wired on tvSpeedBtn just
    // below.
    target.ivSpeed = Utils.findRequiredViewAsType(source, R.id.iv_speed, "field 'ivSpeed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_speed_btn, "field 'tvSpeedBtn' and method 'onViewClicked'");
    target.tvSpeedBtn = Utils.castView(view, R.id.tv_speed_btn, "field 'tvSpeedBtn'", TextView.class);
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSpeedFlag is bound for display only, unlike the title and description after it, which both
    // take clicks.
    target.tvSpeedFlag = Utils.findRequiredViewAsType(source, R.id.tv_speed_flag, "field 'tvSpeedFlag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_music_title, "field 'tvMusicTitle' and method 'onViewClicked'");
    target.tvMusicTitle = Utils.castView(view, R.id.tv_music_title, "field 'tvMusicTitle'", TextView.class);
    view7f09021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_desc, "field 'tvMusicDesc' and method 'onViewClicked'");
    target.tvMusicDesc = Utils.castView(view, R.id.tv_music_desc, "field 'tvMusicDesc'", TextView.class);
    view7f09021f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auto_off, "field 'ivAutoOff' and method 'onViewClicked'");
    target.ivAutoOff = Utils.castView(view, R.id.iv_auto_off, "field 'ivAutoOff'", ImageView.class);
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music_pre, "field 'ivMusicPre' and method 'onViewClicked'");
    target.ivMusicPre = Utils.castView(view, R.id.iv_music_pre, "field 'ivMusicPre'", ImageView.class);
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The play/pause control goes through the same handler as previous and next; the binding does
    // not separate them.
    view = Utils.findRequiredView(source, R.id.iv_music_status, "field 'ivMusicStatus' and method 'onViewClicked'");
    target.ivMusicStatus = Utils.castView(view, R.id.iv_music_status, "field 'ivMusicStatus'", ImageView.class);
    view7f090223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music_next, "field 'ivMusicNext' and method 'onViewClicked'");
    target.ivMusicNext = Utils.castView(view, R.id.iv_music_next, "field 'ivMusicNext'", ImageView.class);
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // progress is the project's SeekBarAndText widget, bound as a plain field; this binding
    // attaches no listener to it.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SeekBarAndText.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_free_subscription, "field 'btnFreeSub' and method 'onViewClicked'");
    target.btnFreeSub = Utils.castView(view, R.id.btn_free_subscription, "field 'btnFreeSub'", Button.class);
    view7f09022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onViewClicked'");
    target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'ivFavorite' and method 'onViewClicked'");
    target.ivFavorite = Utils.castView(view, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views, from the list through the comment box, are fields only, with no listener
    // from this binding.
    target.rv_list_audio = Utils.findRequiredViewAsType(source, R.id.rv_list_audio, "field 'rv_list_audio'", RecyclerView.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivDownComp = Utils.findRequiredViewAsType(source, R.id.iv_down_comp, "field 'ivDownComp'", ImageView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onViewClicked'");
    target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mContainer is typed as the ad SDK's NativeAdContainer, so the layout's adContent view must
    // be that class or binding throws here.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.adContent, "field 'mContainer'", NativeAdContainer.class);
    view = Utils.findRequiredView(source, R.id.iv_ad_close, "field 'ivAdClose' and method 'onViewClicked'");
    target.ivAdClose = Utils.castView(view, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
    view7f09021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views have no field in the activity and only their click is bound. The
    // binding's own field is the sole reference kept, and it is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_clear_ad, "method 'onViewClicked'");
    view7f09021c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_list, "method 'onViewClicked'");
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shard, "method 'onViewClicked'");
    view7f090112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backward, "method 'onViewClicked'");
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forward, "method 'onViewClicked'");
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields below, so any later call is caught by the check above.
    this.target = null;

    // Afterwards all 25 of the activity's view fields are null, so activity code that runs later
    // and touches them gets a NullPointerException.
    target.ivCover = null;
    target.appbar = null;
    target.ivFinsh = null;
    target.ivSpeed = null;
    target.tvSpeedBtn = null;
    target.tvSpeedFlag = null;
    target.tvMusicTitle = null;
    target.tvMusicDesc = null;
    target.ivAutoOff = null;
    target.ivMusicPre = null;
    target.ivMusicStatus = null;
    target.ivMusicNext = null;
    target.progress = null;
    target.tvPlayCount = null;
    target.btnFreeSub = null;
    target.ivDown = null;
    target.ivFavorite = null;
    target.rv_list_audio = null;
    target.clHead = null;
    target.toolbar = null;
    target.ivDownComp = null;
    target.etComment = null;
    target.llSend = null;
    target.mContainer = null;
    target.ivAdClose = null;

    // Detaching each listener drops the anonymous class's reference to target, so a view that
    // lingers no longer keeps the activity reachable. The binding's own reference is then cleared
    // as well.
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f09021e.setOnClickListener(null);
    view7f09021e = null;
    view7f09021f.setOnClickListener(null);
    view7f09021f = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f09021d.setOnClickListener(null);
    view7f09021d = null;
    view7f09021c.setOnClickListener(null);
    view7f09021c = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
  }
}
