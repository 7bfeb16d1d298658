/*
 * Vlayout section adapter that shows classification albums as store-item rows and opens the album
 * detail screen when a row is tapped. getHolder wraps each inflated row in the inner holder, which
 * caches its child views in the constructor. setData, run on each bind, fills the texts, toggles
 * the VIP badge, loads a rounded cover through Glide and installs a click listener. The click
 * passes the album id as an Intent extra and writes the VIP flag into the static
 * AyduiDetailsActivity.is_neet_vip before starting the activity, so that flag travels through
 * shared static state rather than the Intent.
 */
package com.beldetro.gushi.home.adapeter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.classification.GlideRoundTransform;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;

import java.util.List;

public class CateSingleAdapter extends VLDefaultAdapter<ClassFicaListBean.ListBean> {
    public CateSingleAdapter(List<ClassFicaListBean.ListBean> infos, LayoutHelper helper, int viewType) {
        super(infos, helper, viewType);
    }

    @NonNull
    @Override
    public BaseHolder<ClassFicaListBean.ListBean> getHolder(@NonNull View v, int viewType) {
        return new ViewHoder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_itme_stor;
    }
    public class ViewHoder extends BaseHolder<ClassFicaListBean.ListBean> {
        ImageView ivCover;
        TextView tvItmeTitle;
        TextView tvItmeSuTitle;
        TextView tvBrowseNum;
        TextView tvAlbumNum;
        private final ImageView iv_vip;

        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            ivCover=itemView.findViewById(R.id.iv_cover);
            tvItmeTitle=itemView.findViewById(R.id.tv_itme_title);
            tvItmeSuTitle=itemView.findViewById(R.id.tv_itme_su_title);
            tvBrowseNum=itemView.findViewById(R.id.tv_browse_num);
            tvAlbumNum=itemView.findViewById(R.id.tv_album_num);
            iv_vip=itemView.findViewById(R.id.iv_vip);
        }

        @Override
        public void setData(@NonNull ClassFicaListBean.ListBean data, int position) {
             tvItmeTitle.setText(data.getAlbum_name());
             tvItmeSuTitle.setText(data.getAlbum_description());
             tvBrowseNum.setText(data.getAlbum_play_volume());
             // String concatenation turns the count into plain text followed by 集, e.g. 12 gives
             // "12集".
             tvAlbumNum.setText(data.getAlbum_media_count()+"集");
            // Only the value 1 shows the VIP badge; any other value, including 0, hides it with
            // GONE so it takes no space.
            if(data.getAlbum_need_vip()==1){
                iv_vip.setVisibility(View.VISIBLE);
            }else {
                iv_vip.setVisibility(View.GONE);
            }
            // Loads into ivCover with a GlideRoundTransform built with 5; Glide cancels an earlier
            // request on the same ImageView, so a recycled row does not end up with the previous
            // album's cover.
            Glide.with(itemView.getContext()).load(data.getAlbum_cover_origin_url())
                    .transform(new GlideRoundTransform(itemView.getContext(),5)).into(ivCover);
            // A new listener replaces the old one on every bind and captures this bind's data, so
            // a recycled row opens the album it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if(data!=null){
                      Intent intent=new Intent();
                      intent.putExtra("album_id",data.getAlbum_id());
                      // Written before startActivity so the value is already in place when the
                      // detail screen is created.
                      AyduiDetailsActivity.is_neet_vip=data.getAlbum_need_vip();
                      // NEW_TASK lets startActivity work when itemView's context is not an
                      // Activity.
                      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      intent.setClass(itemView.getContext(),AyduiDetailsActivity.class);
                      itemView.getContext().startActivity(intent);
                  }
                }
            });
        }

    }
}
