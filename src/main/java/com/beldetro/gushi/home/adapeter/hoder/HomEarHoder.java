/*
 * Binds a list of HomPicBntTitle items into a horizontal RecyclerView nested inside one row of an
 * outer list. The holder owns one backing list that its ItmeHomeEarIconAdapter shares, so each
 * setData replaces that list's contents in place and notifies the adapter. Taps on inner items are
 * forwarded to the inherited mOnViewClickListener.
 */
package com.beldetro.gushi.home.adapeter.hoder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.base.BaseHolder;
import com.lx.base.DefaultAdapter;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.adapeter.ItmeHomeEarIconAdapter;
import com.beldetro.gushi.home.bean.HomPicBntTitle;

import java.util.ArrayList;

public class HomEarHoder extends BaseHolder<ArrayList<HomPicBntTitle>> {
    /**
     * The inner adapter holds this same list object, so it must be changed in place, never
     * reassigned, or the adapter would keep showing the old items.
     */
    ArrayList<HomPicBntTitle> homPicBntTitles;
    private final ItmeHomeEarIconAdapter itmeHomeEarIconAdapter;
    public HomEarHoder(View itemView) {
        super(itemView);
        RecyclerView rv_layout = itemView.findViewById(R.id.rv_layout);
        rv_layout.setLayoutManager(new LinearLayoutManager(itemView.getContext(),LinearLayoutManager.HORIZONTAL,false));
        homPicBntTitles = new ArrayList<>();
         itmeHomeEarIconAdapter = new ItmeHomeEarIconAdapter(homPicBntTitles);
        itmeHomeEarIconAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int viewType, @Nullable Object data, int position) {
               // Passes the inner item's position, not this holder's outer position, so the outer
               // listener learns which icon was tapped.
               if(mOnViewClickListener!=null){
                   mOnViewClickListener.onViewClick(view,position);
               }
            }
        });
        rv_layout.setAdapter(itmeHomeEarIconAdapter);
    }

    @Override
    public void setData(@NonNull ArrayList<HomPicBntTitle> data, int position) {
        // Clear then addAll keeps the list object the adapter holds; an empty data list leaves the
        // row with no icons.
        homPicBntTitles.clear();
        homPicBntTitles.addAll(data);
        itmeHomeEarIconAdapter.notifyDataSetChanged();
    }
}
