/*
 * Replacement for the zhy flowlayout library (com.zhy.view.flowlayout), written for this project
 * from its callers; not the library's code.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tag views of a {@link TagFlowLayout} from a list; the list is read again on
 * {@link #notifyDataChanged()}.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    TagFlowLayout attached;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** The view of tag position; the layout adds it, so don't attach it to parent. */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tags of the layout this adapter is set on. */
    public void notifyDataChanged() {
        if (attached != null) {
            attached.rebuild();
        }
    }
}
