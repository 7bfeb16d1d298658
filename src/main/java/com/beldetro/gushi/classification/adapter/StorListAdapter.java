/*
 * Shows album rows in a RecyclerView from a list the adapter owns. setData replaces that list and
 * addData appends to it, and both rebind every row through notifyDataSetChanged.
 * onCreateViewHolder inflates the row layout, ViewHoder looks up the row's views once, and
 * onBindViewHolder fills them from the bean at that position and loads the cover with Glide.
 * Tapping a row stores the album's VIP flag in a static field on AyduiDetailsActivity and then
 * starts that activity with the album id as an intent extra.
 */
package com.beldetro.gushi.classification.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.classification.GlideRoundTransform;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;

import java.util.ArrayList;
import java.util.List;

public class StorListAdapter extends RecyclerView.Adapter<StorListAdapter.ViewHoder> {
    /**
     * Backing list for every row. setData and addData copy the given elements into it, so later
     * edits to the caller's list only show after another setData or addData call.
     */
    List<ClassFicaListBean.ListBean> data = new ArrayList<>();

    @NonNull
    @Override
    public ViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_itme_stor, parent, false);
        return new ViewHoder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoder holder, int position) {
        holder.tvItmeTitle.setText(data.get(position).getAlbum_name());
        holder.tvItmeSuTitle.setText(data.get(position).getAlbum_description());
        holder.tvBrowseNum.setText(data.get(position).getAlbum_play_volume());
        // Appending a fixed suffix turns the count into a string, so the CharSequence overload of
        // setText is used. For example, a count of 12 shows as 12 followed by the suffix.
        holder.tvAlbumNum.setText(data.get(position).getAlbum_media_count() + "集");
        // Only a value of exactly 1 shows the VIP badge, and any other value hides it. Both
        // branches are needed because a recycled holder may still show the badge from an earlier
        // row.
        if(data.get(position).getAlbum_need_vip() == 1){
            holder.iv_vip.setVisibility(View.VISIBLE);
        }else {
            holder.iv_vip.setVisibility(View.GONE);
        }
        // A rounded-corner transform with radius 5 is applied, and the placeholder image shows
        // until the cover finishes loading.
        Glide.with(holder.itemView.getContext()).load(data.get(position).getAlbum_cover_origin_url()).
                transform(new GlideRoundTransform(holder.itemView.getContext(),5)).
                placeholder(R.mipmap.icon_zhanwei).
                into(holder.ivCover);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound. A later setData can shrink the
                // list before the tap, so this size check keeps data.get from throwing
                // IndexOutOfBoundsException.
                if (data != null && data.size() > position) {
                    Intent intent = new Intent();
                    intent.putExtra("album_id", data.get(position).getAlbum_id());
                    // The VIP flag reaches the details screen through a static field rather than
                    // an intent extra, so it is assigned here before startActivity.
                    AyduiDetailsActivity.is_neet_vip = data.get(position).getAlbum_need_vip();
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the item view's
                    // context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    intent.setClass(holder.itemView.getContext(), AyduiDetailsActivity.class);
                    holder.itemView.getContext().startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A null argument empties the list. Any other list replaces the current contents completely.
     */
    public void setData(List<ClassFicaListBean.ListBean> listBeans) {
        if(listBeans == null) {
            data.clear();
            notifyDataSetChanged();
            return;
        }
        data.clear();
        data.addAll(listBeans);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows. Unlike setData, a null argument is not handled, and
     * ArrayList.addAll throws NullPointerException on it.
     */
    public void addData(List<ClassFicaListBean.ListBean> listBeans) {
        data.addAll(listBeans);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's child views so that each bind avoids repeated findViewById lookups.
     */
    public class ViewHoder extends RecyclerView.ViewHolder {
        TextView tvItmeTitle;
        TextView tvItmeSuTitle;
        TextView tvBrowseNum;
        TextView tvAlbumNum;
        ImageView ivCover;
        private final ImageView iv_vip;

        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvItmeTitle = itemView.findViewById(R.id.tv_itme_title);
            tvItmeSuTitle = itemView.findViewById(R.id.tv_itme_su_title);
            tvBrowseNum = itemView.findViewById(R.id.tv_browse_num);
            tvAlbumNum = itemView.findViewById(R.id.tv_album_num);
            iv_vip = itemView.findViewById(R.id.iv_vip);
        }
    }
}
