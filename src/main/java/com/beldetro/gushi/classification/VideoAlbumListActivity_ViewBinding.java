/*
 * Looks up the title, list and refresh-layout views of VideoAlbumListActivity and stores them in
 * its fields. It also sends clicks on iv_back and iv_search to onViewClicked, which chooses an
 * action from the view id. The two clickable views have no activity fields and are kept here only
 * so unbind can remove their listeners. unbind may run only once, because a second call throws.
 */
package com.beldetro.gushi.classification;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.mview.RefreshLayout;
import com.beldetro.gushi.R;

public class VideoAlbumListActivity_ViewBinding implements Unbinder {
  private VideoAlbumListActivity target;

  private View view2131231153;

  private View view2131231212;

  @UiThread
  public VideoAlbumListActivity_ViewBinding(VideoAlbumListActivity target) {
    // The decor view is the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoAlbumListActivity_ViewBinding(final VideoAlbumListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.rvAlbumList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvAlbumList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ref_layout, "field 'refreshLayout'", RefreshLayout.class);
    // The message names only the method because iv_back has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view2131231212 = view;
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
    VideoAlbumListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvAlbumList = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes that keep a reference to the activity.
    view2131231153.setOnClickListener(null);
    view2131231153 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
  }
}
