/*
 * Binds the views of AudioPlaybackRecordActivity's layout into the activity's fields and sends
 * clicks on seven of them to the activity's single OnClick method. Each lookup goes through Butter
 * Knife's Utils, which throws when a required id is missing or the view has the wrong type, so the
 * layout must contain every id listed here. Each clickable view is also kept in a private field so
 * that unbind can detach its listener. unbind clears every activity field and listener, and it may
 * run only once per binding.
 */
package com.beldetro.gushi.audio_playback_record;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class AudioPlaybackRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private AudioPlaybackRecordActivity target;

  /**
   * These seven views are kept only so unbind can remove their click listeners.
   */
  private View playBackView;
  private View playAllView;
  private View downDeleView;
  private View albumView;
  private View audioView;
  private View videoAlbumView;
  private View videoView;

  @UiThread
  public AudioPlaybackRecordActivity_ViewBinding(AudioPlaybackRecordActivity target) {
    // With no root given, the window's decor view is the root, so any view in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioPlaybackRecordActivity_ViewBinding(final AudioPlaybackRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears in the exception
    // thrown when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_play_back, "field 'iv_play_back' and method 'OnClick'");
    // castView checks that the view found for the id is an ImageView before it is assigned.
    target.iv_play_back = Utils.castView(view, R.id.iv_play_back, "field 'iv_play_back'", ImageView.class);
    playBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding forwards to the same OnClick, so that method must
        // tell the views apart by their ids.
        target.OnClick(p0);
      }
    });
    // Views that take no clicks are looked up and type-checked in a single call, and no reference
    // to them is kept here.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rl_down = Utils.findRequiredViewAsType(source, R.id.rl_down, "field 'rl_down'", RelativeLayout.class);
    target.view_down = Utils.findRequiredView(source, R.id.view_down, "field 'view_down'");
    view = Utils.findRequiredView(source, R.id.tv_play_all, "field 'tv_play_all' and method 'OnClick'");
    target.tv_play_all = Utils.castView(view, R.id.tv_play_all, "field 'tv_play_all'", TextView.class);
    playAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down_dele, "field 'iv_down_dele' and method 'OnClick'");
    target.iv_down_dele = Utils.castView(view, R.id.iv_down_dele, "field 'iv_down_dele'", ImageView.class);
    downDeleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These four line views are bound as plain View, so no type check is made.
    target.vaALine = Utils.findRequiredView(source, R.id.v_aa_line, "field 'vaALine'");
    target.vaLine = Utils.findRequiredView(source, R.id.v_a_line, "field 'vaLine'");
    target.vvALine = Utils.findRequiredView(source, R.id.v_va_line, "field 'vvALine'");
    target.vvLine = Utils.findRequiredView(source, R.id.v_v_line, "field 'vvLine'");
    view = Utils.findRequiredView(source, R.id.tv_audio_album, "field 'tvAudioAlbum' and method 'OnClick'");
    target.tvAudioAlbum = Utils.castView(view, R.id.tv_audio_album, "field 'tvAudioAlbum'", TextView.class);
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'OnClick'");
    target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    audioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_album, "field 'tvVideoAlbum' and method 'OnClick'");
    target.tvVideoAlbum = Utils.castView(view, R.id.tv_video_album, "field 'tvVideoAlbum'", TextView.class);
    videoAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'OnClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvRam = Utils.findRequiredViewAsType(source, R.id.tv_ram, "field 'tvRam'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlaybackRecordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding no longer refers to the
    // activity even while the rest of unbind runs.
    this.target = null;

    target.iv_play_back = null;
    target.rv_list = null;
    target.rl_down = null;
    target.view_down = null;
    target.tv_play_all = null;
    target.iv_down_dele = null;
    target.vaALine = null;
    target.vaLine = null;
    target.vvALine = null;
    target.vvLine = null;
    target.tvAudioAlbum = null;
    target.tvAudio = null;
    target.tvVideoAlbum = null;
    target.tvVideo = null;
    target.tvRam = null;

    // Each anonymous listener captures the final target, so removing the listeners drops those
    // references to the activity.
    playBackView.setOnClickListener(null);
    playBackView = null;
    playAllView.setOnClickListener(null);
    playAllView = null;
    downDeleView.setOnClickListener(null);
    downDeleView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    audioView.setOnClickListener(null);
    audioView = null;
    videoAlbumView.setOnClickListener(null);
    videoAlbumView = null;
    videoView.setOnClickListener(null);
    videoView = null;
  }
}
