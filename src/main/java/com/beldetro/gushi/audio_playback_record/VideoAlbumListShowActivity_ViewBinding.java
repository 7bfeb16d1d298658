/*
 * Binds VideoAlbumListShowActivity's ten view fields from its layout and attaches debounced click
 * listeners to tv_order_list, iv_play_back and tv_down_more, which all forward to the activity's
 * OnClick. That method switches on exactly these three ids. iv_play_back and tv_down_more are
 * looked up only for their clicks and are not stored on the activity. unbind nulls the fields and
 * detaches all three listeners, and a second call throws.
 */
package com.beldetro.gushi.audio_playback_record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class VideoAlbumListShowActivity_ViewBinding implements Unbinder {
  private VideoAlbumListShowActivity target;

  private View orderListView;
  private View playBackView;
  private View downMoreView;

  @UiThread
  public VideoAlbumListShowActivity_ViewBinding(VideoAlbumListShowActivity target) {
    // With no root given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoAlbumListShowActivity_ViewBinding(final VideoAlbumListShowActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the class
    // given.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvTitle'", TextView.class);
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    target.tvAlbumNum = Utils.findRequiredViewAsType(source, R.id.tv_album_num, "field 'tvAlbumNum'", TextView.class);
    target.tvAlbumDes = Utils.findRequiredViewAsType(source, R.id.tv_album_des, "field 'tvAlbumDes'", TextView.class);
    target.tvDownNum = Utils.findRequiredViewAsType(source, R.id.tv_down_num, "field 'tvDownNum'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The order button is both stored on the activity and made clickable, so its description names
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_order_list, "field 'tvOrderList' and method 'OnClick'");
    target.tvOrderList = Utils.castView(view, R.id.tv_order_list, "field 'tvOrderList'", TextView.class);
    orderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivOrderIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_icon, "field 'ivOrderIcon'", ImageView.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    // This view has no field on the activity, so its description names only the method, and the
    // view is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_play_back, "method 'OnClick'");
    playBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_more, "method 'OnClick'");
    downMoreView = view;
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
    VideoAlbumListShowActivity target = this.target;
    // Clearing is allowed once, and a repeat call fails here instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAlbumName = null;
    target.tvAlbumNum = null;
    target.tvAlbumDes = null;
    target.tvDownNum = null;
    target.ivPic = null;
    target.rvList = null;
    target.tvOrderList = null;
    target.ivOrderIcon = null;
    target.clHead = null;

    // The listeners capture the activity, so detaching them releases it along with the nulled
    // fields.
    orderListView.setOnClickListener(null);
    orderListView = null;
    playBackView.setOnClickListener(null);
    playBackView = null;
    downMoreView.setOnClickListener(null);
    downMoreView = null;
  }
}
