/*
 * Click callback that carries both the tapped view and the position of its item.
 */
package com.beldetro.gushi.me.listener;

import android.view.View;

public interface OnItemViewClickListener {
    void onClick(View view,int position);
}
