/*
 * Looks up the search screen's views under a root view, stores them into the SearchHomeActivity
 * fields, and gives nine of them debounced click listeners that all call the activity's single
 * onViewClicked method. The constructor does all the binding at once, so it must run after the
 * activity's layout is in place. Every clickable view is also kept in a view7f-prefixed field, so
 * unbind can reach it later. unbind clears the activity's fields and detaches the listeners, and
 * it may be called only once per binding.
 */
package com.beldetro.gushi.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private SearchHomeActivity target;

  /**
   * Each view7f-prefixed field keeps one clickable view so unbind can remove its listener. The
   * search and back views get no field on the activity, so these fields are the only references to
   * them.
   */
  private View view7f0801ed;

  private View view7f0801b7;

  private View view7f080223;

  private View view7f080221;

  private View view7f080240;

  private View view7f080241;

  private View view7f0801b1;

  private View view7f080479;

  private View view7f0804d6;

  @UiThread
  public SearchHomeActivity_ViewBinding(SearchHomeActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run;
    // otherwise the required ids are missing and binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHomeActivity_ViewBinding(final SearchHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and castView throws when the
    // view is not the given class. The quoted description string is only used in those error
    // messages.
    view = Utils.findRequiredView(source, R.id.iv_search_icon, "field 'ivSearchIcon' and method 'onViewClicked'");
    target.ivSearchIcon = Utils.castView(view, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    view7f0801ed = view;
    // Every listener here forwards to the same onViewClicked, so that method has to tell views
    // apart by their id. The debouncing listener blocks further clicks on any debounced view until
    // a re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etSearch and the other views bound with findRequiredViewAsType get no listener, so they need
    // no view7f field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0801b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlHotSearch = Utils.findRequiredViewAsType(source, R.id.rl_hot_search, "field 'rlHotSearch'", LinearLayout.class);
    target.flowHotSearch = Utils.findRequiredViewAsType(source, R.id.flow_hot_search, "field 'flowHotSearch'", TagFlowLayout.class);
    target.rlHistorySearch = Utils.findRequiredViewAsType(source, R.id.rl_history_search, "field 'rlHistorySearch'", LinearLayout.class);
    // The history area is bound as a RecyclerView while the hot-search area is a TagFlowLayout;
    // the activity's field types must match these classes or the cast throws.
    target.flowHistorySearch = Utils.findRequiredViewAsType(source, R.id.flow_history_search, "field 'flowHistorySearch'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_aum, "field 'll_aum' and method 'onViewClicked'");
    target.ll_aum = Utils.castView(view, R.id.ll_aum, "field 'll_aum'", LinearLayout.class);
    view7f080223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aid, "field 'll_aid' and method 'onViewClicked'");
    target.ll_aid = Utils.castView(view, R.id.ll_aid, "field 'll_aid'", LinearLayout.class);
    view7f080221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'll_video' and method 'onViewClicked'");
    target.ll_video = Utils.castView(view, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    view7f080240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_list, "field 'll_video_list' and method 'onViewClicked'");
    target.ll_video_list = Utils.castView(view, R.id.ll_video_list, "field 'll_video_list'", LinearLayout.class);
    view7f080241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_seach_all = Utils.findRequiredViewAsType(source, R.id.ll_seach_all, "field 'll_seach_all'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delet, "field 'tv_delet' and method 'onViewClicked'");
    target.tv_delet = Utils.castView(view, R.id.tv_delet, "field 'tv_delet'", TextView.class);
    view7f080479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are bound as plain View with no cast, and two field names differ from their ids:
    // v_tv_title takes v_video_title and v_tv_video takes v_video.
    target.v_tv_aum = Utils.findRequiredView(source, R.id.v_tv_aum, "field 'v_tv_aum'");
    target.v_tv_aid = Utils.findRequiredView(source, R.id.v_tv_aid, "field 'v_tv_aid'");
    target.v_tv_title = Utils.findRequiredView(source, R.id.v_video_title, "field 'v_tv_title'");
    target.v_tv_video = Utils.findRequiredView(source, R.id.v_video, "field 'v_tv_video'");
    target.tvAum = Utils.findRequiredViewAsType(source, R.id.tv_aum, "field 'tvAum'", TextView.class);
    target.tvAid = Utils.findRequiredViewAsType(source, R.id.tv_aid, "field 'tvAid'", TextView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoList = Utils.findRequiredViewAsType(source, R.id.tv_video_list, "field 'tvVideoList'", TextView.class);
    // No activity field is assigned here; the view is held only in view7f0804d6 so that its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f0804d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view likewise has only a listener, and its sole reference is view7f0801b1.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0801b1 = view;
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
    // The target is cleared before anything else, so a second call reaches the exception instead
    // of touching view fields that are already null.
    SearchHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no views, and any activity code that still reads these fields
    // gets null.
    target.ivSearchIcon = null;
    target.etSearch = null;
    target.ivClose = null;
    target.rvList = null;
    target.rlHotSearch = null;
    target.flowHotSearch = null;
    target.rlHistorySearch = null;
    target.flowHistorySearch = null;
    target.root = null;
    target.ll_aum = null;
    target.ll_aid = null;
    target.ll_video = null;
    target.ll_video_list = null;
    target.ll_seach_all = null;
    target.tv_delet = null;
    target.v_tv_aum = null;
    target.v_tv_aid = null;
    target.v_tv_title = null;
    target.v_tv_video = null;
    target.tvAum = null;
    target.tvAid = null;
    target.tvVideoTitle = null;
    target.tvVideoList = null;

    // Each listener holds the target activity, so it is removed before the view reference is
    // dropped.
    view7f0801ed.setOnClickListener(null);
    view7f0801ed = null;
    view7f0801b7.setOnClickListener(null);
    view7f0801b7 = null;
    view7f080223.setOnClickListener(null);
    view7f080223 = null;
    view7f080221.setOnClickListener(null);
    view7f080221 = null;
    view7f080240.setOnClickListener(null);
    view7f080240 = null;
    view7f080241.setOnClickListener(null);
    view7f080241 = null;
    view7f080479.setOnClickListener(null);
    view7f080479 = null;
    view7f0804d6.setOnClickListener(null);
    view7f0804d6 = null;
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
  }
}
