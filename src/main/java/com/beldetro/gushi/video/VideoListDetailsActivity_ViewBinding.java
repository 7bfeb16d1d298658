/*
 * Connects a VideoListDetailsActivity to the views of its layout and later undoes that link. The
 * constructor looks up each required view by id and casts it into the activity's fields. It also
 * gives the back and share buttons a debouncing click listener that forwards to the activity's
 * OnClick. unbind clears those fields and listeners again. The one-argument constructor uses the
 * window's decor view, so the content layout must already be set when it runs.
 */
package com.beldetro.gushi.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.mview.RefreshLayout;
import com.beldetro.gushi.R;

public class VideoListDetailsActivity_ViewBinding implements Unbinder {
  private VideoListDetailsActivity target;

  private View view7f0801e7;

  private View view7f0801c4;

  @UiThread
  public VideoListDetailsActivity_ViewBinding(VideoListDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListDetailsActivity_ViewBinding(final VideoListDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field and method in its message.
    view = Utils.findRequiredView(source, R.id.iv_play_back, "field 'iv_play_back' and method 'OnClick'");
    target.iv_play_back = Utils.castView(view, R.id.iv_play_back, "field 'iv_play_back'", ImageView.class);
    // Kept so unbind can remove the listener from this exact view.
    view7f0801e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_fenxiang, "field 'iv_fenxiang' and method 'OnClick'");
    target.iv_fenxiang = Utils.castView(view, R.id.iv_fenxiang, "field 'iv_fenxiang'", ImageView.class);
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_vedio_title, "field 'tv_video_title'", TextView.class);
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.ref_list, "field 'refreshList'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListDetailsActivity target = this.target;
    // A second unbind fails here, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_play_back = null;
    target.rv_list = null;
    target.iv_fenxiang = null;
    target.tv_video_title = null;
    target.refreshList = null;

    view7f0801e7.setOnClickListener(null);
    view7f0801e7 = null;
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
  }
}
