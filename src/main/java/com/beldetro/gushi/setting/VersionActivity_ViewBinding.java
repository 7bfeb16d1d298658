/*
 * Binds VersionActivity's four annotated view fields to views found under a root view and routes
 * clicks on btn_update to onViewClicked; unbind reverses both. The one-argument constructor uses
 * the activity window's decor view as the root, so it must run after the content view is set.
 */
package com.beldetro.gushi.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class VersionActivity_ViewBinding implements Unbinder {
    private VersionActivity target;

    /**
     * Kept so that unbind can still detach the click listener after the target's fields are
     * cleared.
     */
    private View view7f0800e6;

    @UiThread
    public VersionActivity_ViewBinding(VersionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VersionActivity_ViewBinding(final VersionActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw IllegalStateException, naming the field, when an id is
        // missing under the root, rather than leaving a field null.
        target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
        target.tvUpdateEnd = Utils.findRequiredViewAsType(source, R.id.tv_update_end, "field 'tvUpdateEnd'", TextView.class);
        target.rvVersionList = Utils.findRequiredViewAsType(source, R.id.rv_version_list, "field 'rvVersionList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
        target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", TextView.class);
        view7f0800e6 = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a double tap does not trigger checkUpgrade twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VersionActivity target = this.target;
        // Because target is cleared first, a second unbind fails with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.appVersion = null;
        target.tvUpdateEnd = null;
        target.rvVersionList = null;
        target.btnUpdate = null;

        view7f0800e6.setOnClickListener(null);
        view7f0800e6 = null;
    }
}
