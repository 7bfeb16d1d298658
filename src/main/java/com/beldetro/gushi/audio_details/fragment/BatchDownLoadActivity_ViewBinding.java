/*
 * Connects the activity's layout to its fields. It looks up each required view by id, stores it in
 * the activity, and gives tv_choice, tv_all, iv_back and tv_download a listener that forwards to
 * clickEvent. Those four clickable views are also kept here so unbind can detach their listeners
 * and clear every field it set.
 */
package com.beldetro.gushi.audio_details.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class BatchDownLoadActivity_ViewBinding implements Unbinder {
  private BatchDownLoadActivity target;

  /**
   * These four fields hold the clickable views for tv_choice, tv_all, iv_back and tv_download, so
   * unbind can remove their listeners later.
   */
  private View view7f08046b;

  private View view7f080457;

  private View view7f0801b1;

  private View view7f080483;

  @UiThread
  public BatchDownLoadActivity_ViewBinding(BatchDownLoadActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchDownLoadActivity_ViewBinding(final BatchDownLoadActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw, naming the field or method in the message, if an id is missing
    // or has the wrong view type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choice, "field 'tvChoice' and method 'clickEvent'");
    target.tvChoice = Utils.castView(view, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    view7f08046b = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so one tap
    // reaches clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'clickEvent'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view7f080457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.vDevider = Utils.findRequiredView(source, R.id.v_devider, "field 'vDevider'");
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    // iv_back and tv_download have no field in the activity and only get the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickEvent'");
    view7f0801b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'clickEvent'");
    view7f080483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchDownLoadActivity target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvCount = null;
    target.tvChoice = null;
    target.tvAll = null;
    target.vDevider = null;
    target.tvData = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // cleared.
    view7f08046b.setOnClickListener(null);
    view7f08046b = null;
    view7f080457.setOnClickListener(null);
    view7f080457 = null;
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f080483.setOnClickListener(null);
    view7f080483 = null;
  }
}
