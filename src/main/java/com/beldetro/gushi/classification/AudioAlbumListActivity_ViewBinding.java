/*
 * ButterKnife binding that looks up the title, list and refresh layout in the given root view and
 * assigns them to the activity's fields. It also sends clicks on the back and search buttons to
 * onViewClicked through debouncing listeners. unbind undoes all of it: it clears the fields,
 * removes both listeners and drops the target, so it can run only once.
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

public class AudioAlbumListActivity_ViewBinding implements Unbinder {
  private AudioAlbumListActivity target;

  private View view7f0801b1;

  private View view7f0801ec;

  @UiThread
  public AudioAlbumListActivity_ViewBinding(AudioAlbumListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioAlbumListActivity_ViewBinding(AudioAlbumListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field that failed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.rvAlbumList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvAlbumList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ref_layout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0801b1 = view;
    // The debouncing listener drops a click that comes in right after another one, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f0801ec = view;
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
    AudioAlbumListActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvAlbumList = null;
    target.refreshLayout = null;

    // Both listeners are removed and the references dropped, so the button views no longer hold
    // the activity through these callbacks.
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f0801ec.setOnClickListener(null);
    view7f0801ec = null;
  }
}
