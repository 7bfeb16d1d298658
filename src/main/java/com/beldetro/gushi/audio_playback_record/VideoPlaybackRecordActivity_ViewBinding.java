/*
 * Binds the activity's views by id inside a root view and assigns them to the activity's fields.
 * It attaches click listeners that forward to OnClick for the back, clear, video-tab and audio-tab
 * views. The four view fields keep just those clickable views so unbind can remove their
 * listeners. unbind nulls every bound field and can run only once; a second call throws
 * IllegalStateException.
 */
package com.beldetro.gushi.audio_playback_record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class VideoPlaybackRecordActivity_ViewBinding implements Unbinder {
  private VideoPlaybackRecordActivity target;

  private View view2131231207;

  private View view2131231853;

  private View view2131231296;

  private View view2131231266;

  @UiThread
  public VideoPlaybackRecordActivity_ViewBinding(VideoPlaybackRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlaybackRecordActivity_ViewBinding(final VideoPlaybackRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description text names the field and
    // method so the error points at them.
    view = Utils.findRequiredView(source, R.id.iv_play_back, "field 'iv_play_back' and method 'OnClick'");
    target.iv_play_back = Utils.castView(view, R.id.iv_play_back, "field 'iv_play_back'", ImageView.class);
    view2131231207 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'OnClick'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    view2131231853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views have no listener, so they are only assigned and no separate reference is kept.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_adio_title = Utils.findRequiredViewAsType(source, R.id.tv_adio_title, "field 'tv_adio_title'", TextView.class);
    target.vVideoLine = Utils.findRequiredView(source, R.id.v_video_line, "field 'vVideoLine'");
    target.vAudioLine = Utils.findRequiredView(source, R.id.v_audio_line, "field 'vAudioLine'");
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'OnClick'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    view2131231296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_audio, "field 'llAudio' and method 'OnClick'");
    target.llAudio = Utils.castView(view, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
    view2131231266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlaybackRecordActivity target = this.target;
    // target is set to null on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_play_back = null;
    target.tv_clear = null;
    target.rv_list = null;
    target.tv_adio_title = null;
    target.vVideoLine = null;
    target.vAudioLine = null;
    target.llVideo = null;
    target.llAudio = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231853.setOnClickListener(null);
    view2131231853 = null;
    view2131231296.setOnClickListener(null);
    view2131231296 = null;
    view2131231266.setOnClickListener(null);
    view2131231266 = null;
  }
}
