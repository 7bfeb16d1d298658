package com.lx.load;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps a view for another one at the same place in its parent, with the same layout params.
 * The parent is looked up on the first swap, so the view may still be unattached when the helper
 * is made. A view without a parent can't be swapped: showLayout and restoreView then do nothing.
 */
public class LoadingViewHelper implements ILoadingViewHelper {
    private final View view;
    private ViewGroup parentView;
    private int viewIndex;
    private ViewGroup.LayoutParams params;
    private View currentView;

    public LoadingViewHelper(View view) {
        this.view = view;
        this.currentView = view;
    }

    /**
     * Finds the original view's parent and index once.
     *
     * @return true when the view has a parent to swap in
     */
    private boolean init() {
        if (parentView != null) {
            return true;
        }
        if (view == null || !(view.getParent() instanceof ViewGroup)) {
            return false;
        }
        params = view.getLayoutParams();
        parentView = (ViewGroup) view.getParent();
        int count = parentView.getChildCount();
        for (int index = 0; index < count; index++) {
            if (view == parentView.getChildAt(index)) {
                viewIndex = index;
                break;
            }
        }
        return true;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public View getCurrentLayout() {
        return currentView;
    }

    @Override
    public Context getContext() {
        return view == null ? null : view.getContext();
    }

    @Override
    public void restoreView() {
        showLayout(view);
    }

    @Override
    public void hideView() {
        if (currentView != null) {
            currentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLayout(View v) {
        if (v == null || !init()) {
            return;
        }
        this.currentView = v;
        v.setVisibility(View.VISIBLE);
        // Whatever stands at the original place now is replaced, unless it is v already.
        if (parentView.getChildAt(viewIndex) != v) {
            ViewGroup oldParent = (ViewGroup) v.getParent();
            if (oldParent != null) {
                oldParent.removeView(v);
            }
            parentView.removeViewAt(viewIndex);
            parentView.addView(v, viewIndex, params);
        }
    }

    @Override
    public View inflate(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, null, false);
    }
}
