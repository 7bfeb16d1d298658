/*
 * Connects views found under a source view to HomeBaseFragment fields and sends clicks on three of
 * them to the fragment's onViewClicked. Each lookup fails if the id is absent or the view has
 * another type, and unbind later detaches the listeners and clears every reference.
 */
package com.beldetro.gushi.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class HomeBaseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private HomeBaseFragment target;

  /**
   * Clickable views are kept here so unbind can still remove their listeners after it has nulled
   * the target's fields.
   */
  private View ivHomeIconView;

  private View tvSeleSearchView;

  private View flSearchView;

  @UiThread
  public HomeBaseFragment_ViewBinding(final HomeBaseFragment target, View source) {
    this.target = target;

    View view;
    // The description text only appears in the exception thrown when the id is missing or castView
    // finds another class.
    view = Utils.findRequiredView(source, R.id.iv_home_icon, "field 'ivHomeIcon' and method 'onViewClicked'");
    target.ivHomeIcon = Utils.castView(view, R.id.iv_home_icon, "field 'ivHomeIcon'", ImageView.class);
    ivHomeIconView = view;
    // Rapid repeat clicks are dropped, and the clicked view is passed on so onViewClicked can tell
    // the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMainNavBg = Utils.findRequiredViewAsType(source, R.id.iv_main_nav_bg, "field 'ivMainNavBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sele_search, "field 'tvSeleSearch' and method 'onViewClicked'");
    target.tvSeleSearch = Utils.castView(view, R.id.tv_sele_search, "field 'tvSeleSearch'", TextView.class);
    tvSeleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so no view reference is saved for unbind.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", AutoVerticalScrollTextView.class);
    target.titleHome = Utils.findRequiredViewAsType(source, R.id.title_home, "field 'titleHome'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_search, "field 'fl_search' and method 'onViewClicked'");
    target.fl_search = Utils.castView(view, R.id.fl_search, "field 'fl_search'", FrameLayout.class);
    flSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prlHome = Utils.findRequiredViewAsType(source, R.id.prl_home, "field 'prlHome'", RefreshLayout.class);
    target.clRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'clRootView'", ConstraintLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBaseFragment target = this.target;
    // A second call fails here instead of touching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeIcon = null;
    target.ivMainNavBg = null;
    target.tvSeleSearch = null;
    target.tvSearch = null;
    target.titleHome = null;
    target.fl_search = null;
    target.prlHome = null;
    target.clRootView = null;
    target.rvContent = null;

    // Without this, a click on a still-attached view would call onViewClicked on the unbound
    // fragment.
    ivHomeIconView.setOnClickListener(null);
    ivHomeIconView = null;
    tvSeleSearchView.setOnClickListener(null);
    tvSeleSearchView = null;
    flSearchView.setOnClickListener(null);
    flSearchView = null;
  }
}
