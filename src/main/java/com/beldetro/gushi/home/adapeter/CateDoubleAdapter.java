/*
 * Vlayout section adapter that inflates the store-item layout for each CateDoubleBean entry and
 * hands every row to the inner holder. The holder resolves the row's child views once, in its
 * constructor, so later binds do not search the view tree again.
 */
package com.beldetro.gushi.home.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.bean.HomeAudioCateBean;

import java.util.List;

public class CateDoubleAdapter extends VLDefaultAdapter<HomeAudioCateBean.CateDoubleBean> {
    /**
     * The list, layout helper and view type are passed unchanged to VLDefaultAdapter.
     */
    public CateDoubleAdapter(List<HomeAudioCateBean.CateDoubleBean> infos, LayoutHelper helper, int viewType) {
        super(infos, helper, viewType);
    }

    @NonNull
    @Override
    public BaseHolder<HomeAudioCateBean.CateDoubleBean> getHolder(@NonNull View v, int viewType) {
        return new ViewHoder(v);
    }

    /**
     * Same layout resource as CateSingleAdapter, so both holders look up the same view ids.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_itme_stor;
    }
    public class ViewHoder extends BaseHolder<HomeAudioCateBean.CateDoubleBean>{
        ImageView ivCover;
        TextView tvItmeTitle;
        TextView tvItmeSuTitle;
        TextView tvBrowseNum;
        TextView tvAlbumNum;
        private final ImageView iv_vip;

        /**
         * Each findViewById runs once per holder; an id that the layout lacks leaves the matching
         * field null.
         */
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
        public void setData(@NonNull HomeAudioCateBean.CateDoubleBean data, int position) {

        }


    }
}
