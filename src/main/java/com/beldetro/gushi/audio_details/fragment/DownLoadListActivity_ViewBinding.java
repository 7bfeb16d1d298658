/*
 * Binds the single RecyclerView of DownLoadListActivity into its rvList field with ButterKnife and
 * clears it again on unbind. No click bindings are made.
 */
package com.beldetro.gushi.audio_details.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class DownLoadListActivity_ViewBinding implements Unbinder {
  private DownLoadListActivity target;

  @UiThread
  public DownLoadListActivity_ViewBinding(DownLoadListActivity target) {
    // Uses the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadListActivity_ViewBinding(DownLoadListActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadListActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
