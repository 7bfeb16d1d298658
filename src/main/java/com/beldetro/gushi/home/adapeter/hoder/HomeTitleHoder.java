/*
 * Plain holder that exposes a title TextView and a tv_name view, which the adapter fills directly;
 * it has no bind method of its own.
 */
package com.beldetro.gushi.home.adapeter.hoder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.R;

public class HomeTitleHoder extends RecyclerView.ViewHolder {
   public TextView tv_title;
    public View tv_name;
    public HomeTitleHoder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_name = itemView.findViewById(R.id.tv_name);
    }
}
