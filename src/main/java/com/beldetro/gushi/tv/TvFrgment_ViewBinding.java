/*
 * Binds the views of a TvFrgment layout to the fragment's fields and wires three of them to the
 * fragment's onViewClicked handler. unbind undoes this binding. The constructor looks up each id
 * in the source view, casts it to the field's type and assigns it. The three clickable views are
 * also kept in fields here so that unbind can detach their listeners. unbind must run after the
 * constructor and only once, because the first call clears target and any later call throws.
 */
package com.beldetro.gushi.tv;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.mview.RefreshLayout;
import com.beldetro.gushi.R;
import com.beldetro.gushi.view.AutoVerticalScrollTextView;

public class TvFrgment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as the sign that the bindings were already
   * cleared.
   */
  private TvFrgment target;

  /**
   * Kept apart from the fragment's own field so that unbind can still reach this view to remove
   * its listener after that field has been nulled.
   */
  private View homeIconView;

  private View searchView;

  private View flSearchView;

  @UiThread
  public TvFrgment_ViewBinding(final TvFrgment target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id the lookup throws, and the message names the field and method. A
    // layout change therefore fails here instead of as a later null.
    view = Utils.findRequiredView(source, R.id.iv_home_icon, "field 'ivHomeIcon' and method 'onViewClicked'");
    target.ivHomeIcon = Utils.castView(view, R.id.iv_home_icon, "field 'ivHomeIcon'", ImageView.class);
    homeIconView = view;
    // All three clickable views call the same onViewClicked. That method must tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use the combined find-and-cast helper, and this class keeps no
    // extra reference to them.
    target.ivMainNavBg = Utils.findRequiredViewAsType(source, R.id.iv_main_nav_bg, "field 'ivMainNavBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sele_search, "field 'tvSeleSearch' and method 'onViewClicked'");
    target.tvSeleSearch = Utils.castView(view, R.id.tv_sele_search, "field 'tvSeleSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", AutoVerticalScrollTextView.class);
    target.titleHome = Utils.findRequiredViewAsType(source, R.id.title_home, "field 'titleHome'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_search, "field 'fl_search' and method 'onViewClicked'");
    target.fl_search = Utils.castView(view, R.id.fl_search, "field 'fl_search'", FrameLayout.class);
    flSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.prlHome = Utils.findRequiredViewAsType(source, R.id.prl_home, "field 'prlHome'", RefreshLayout.class);
    target.clRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'clRootView'", ConstraintLayout.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.ll_des = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'll_des'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TvFrgment target = this.target;
    // Copying target to a local and checking it makes a second unbind throw instead of quietly
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each of the fragment's view references so they no longer point into the old view
    // hierarchy.
    target.ivHomeIcon = null;
    target.ivMainNavBg = null;
    target.tvSeleSearch = null;
    target.tvSearch = null;
    target.titleHome = null;
    target.fl_search = null;
    target.prlHome = null;
    target.clRootView = null;
    target.tv_center = null;
    target.rvContent = null;
    target.ll_des = null;

    // The listeners are removed through the saved references, because the matching fragment fields
    // were already nulled above.
    homeIconView.setOnClickListener(null);
    homeIconView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    flSearchView.setOnClickListener(null);
    flSearchView = null;
  }
}
