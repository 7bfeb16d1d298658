/*
 * Wires ChildSetActivity's views. Each id is looked up under a root view and cast into the
 * matching activity field. Five of the six views also get a click listener that calls
 * target.onClick with the clicked view. unbind reverses this by nulling the fields and detaching
 * the listeners, and it may run only once per binding.
 */
package com.beldetro.gushi.child;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class ChildSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private ChildSetActivity target;

  /**
   * Kept so unbind can detach the listener after the activity field has been cleared.
   */
  private View tvJumpView;

  private View sexNanView;

  private View sexNvView;

  private View tvStartView;

  private View contentFraView;

  @UiThread
  public ChildSetActivity_ViewBinding(ChildSetActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildSetActivity_ViewBinding(final ChildSetActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onClick'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap on skip or start reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_nan, "field 'sexNan' and method 'onClick'");
    target.sexNan = Utils.castView(view, R.id.sex_nan, "field 'sexNan'", ImageView.class);
    sexNanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_nv, "field 'sexNv' and method 'onClick'");
    target.sexNv = Utils.castView(view, R.id.sex_nv, "field 'sexNv'", ImageView.class);
    sexNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The picker container gets no click handler, so a typed lookup is enough and no view is kept
    // for unbind.
    target.llTimePicker = Utils.findRequiredViewAsType(source, R.id.timepicker, "field 'llTimePicker'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.content_fra, "field 'frameLayout' and method 'onClick'");
    target.frameLayout = Utils.castView(view, R.id.content_fra, "field 'frameLayout'", FrameLayout.class);
    contentFraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildSetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJump = null;
    target.sexNan = null;
    target.sexNv = null;
    target.tvStart = null;
    target.llTimePicker = null;
    target.frameLayout = null;

    // Listeners are removed so the views stop referring back to the activity through target.
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
    sexNanView.setOnClickListener(null);
    sexNanView = null;
    sexNvView.setOnClickListener(null);
    sexNvView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    contentFraView.setOnClickListener(null);
    contentFraView = null;
  }
}
