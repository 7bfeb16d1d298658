/*
 * Looks up views in a ClassFicationAtivity layout, stores them in the activity's fields, and sends
 * clicks on the back, search, tv_stor, tv_age and tv_mony views to target.onViewClicked. Butter
 * Knife's Utils throws if a required id is absent under the source view or if a view has the wrong
 * type, so the layout must contain all eight ids. The five clickable views are also kept in this
 * object's view… fields so that unbind can detach their listeners. unbind may run only once,
 * because a second call finds target null and throws.
 */
package com.beldetro.gushi.classification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class ClassFicationAtivity_ViewBinding implements Unbinder {
  private ClassFicationAtivity target;

  /**
   * The five view… fields hold the clickable views only for unbind; the activity never reads them.
   */
  private View view2131231153;

  private View view2131231823;

  private View view2131231212;

  private View view2131231977;

  private View view2131231913;

  @UiThread
  public ClassFicationAtivity_ViewBinding(ClassFicationAtivity target) {
    // The window's decor view is the search root, so every id anywhere in the activity's content
    // can be found, but only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassFicationAtivity_ViewBinding(final ClassFicationAtivity target, View source) {
    this.target = target;

    // view is reused for each clickable view: it is found, cast into the activity field, saved for
    // unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231153 = view;
    // DebouncingOnClickListener drops clicks that follow too closely after an earlier one, and
    // then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, rl_su_title and rv_center views only get fields, with no listener, so unbind has
    // nothing to detach from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131231212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSuTitle = Utils.findRequiredViewAsType(source, R.id.rl_su_title, "field 'rlSuTitle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_stor, "field 'tvStor' and method 'onViewClicked'");
    target.tvStor = Utils.castView(view, R.id.tv_stor, "field 'tvStor'", TextView.class);
    view2131231977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onViewClicked'");
    target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
    view2131231823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mony, "field 'tvMony' and method 'onViewClicked'");
    target.tvMony = Utils.castView(view, R.id.tv_mony, "field 'tvMony'", TextView.class);
    view2131231913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCenter = Utils.findRequiredViewAsType(source, R.id.rv_center, "field 'rvCenter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassFicationAtivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.rlSuTitle = null;
    target.tvStor = null;
    target.tvAge = null;
    target.tvMony = null;
    target.rvCenter = null;

    // Each listener is an anonymous class that refers to target, so removing it stops the views
    // from reaching the activity.
    view2131231153.setOnClickListener(null);
    view2131231153 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131231977.setOnClickListener(null);
    view2131231977 = null;
    view2131231823.setOnClickListener(null);
    view2131231823 = null;
    view2131231913.setOnClickListener(null);
    view2131231913 = null;
  }
}
