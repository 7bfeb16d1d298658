/*
 * Wires three required views of a MusicListFragment from its root view into the fragment's fields
 * on construction, and unbind() nulls those fields again so the fragment stops holding the views.
 */
package com.beldetro.gushi.audio_details.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class MusicListFragment_ViewBinding implements Unbinder {
  private MusicListFragment target;

  @UiThread
  public MusicListFragment_ViewBinding(MusicListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.ll_des = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'll_des'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicListFragment target = this.target;
    // A second unbind() fails fast rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so a later call hits the check above.
    this.target = null;

    target.rvList = null;
    target.tv_center = null;
    target.ll_des = null;
  }
}
