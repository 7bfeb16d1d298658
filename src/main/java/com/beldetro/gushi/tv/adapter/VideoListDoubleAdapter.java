/*
 * Shows albums as cards in two columns, with each cover sized from the screen width and each card
 * showing a rounded cover and the album name. Binding resizes the cover, loads its image, and sets
 * a click listener that opens VideoListDetailsActivity for that album, passing the album's id and
 * name as extras.
 */
package com.beldetro.gushi.tv.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DisplayUtil;
import com.lx.utils.img.ImageConfigImpl;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.bean.HomeItemBean;
import com.beldetro.gushi.video.VideoListDetailsActivity;
import com.beldetro.gushi.view.CustomRoundAngleImageView;

import java.util.List;

public class VideoListDoubleAdapter extends VLDefaultAdapter<HomeItemBean> {
    public VideoListDoubleAdapter(List<HomeItemBean> mDatas, LayoutHelper layoutHelper, int mCount) {
        super(mDatas, layoutHelper, mCount);
    }

    @Override
    public void onBindViewHolder(BaseHolder<HomeItemBean> holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public BaseHolder<HomeItemBean> getHolder(@NonNull View v, int viewType) {
        return new VideoHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_new_video_double;
    }

    /**
     * The two annotated fields are the ones VideoListDoubleAdapter$VideoHolder_ViewBinding sets
     * and clears by id.
     */
    public static class VideoHolder extends BaseHolder<HomeItemBean> {
        @BindView(R.id.iv_cover_pic)
        CustomRoundAngleImageView ivVideoPic;
        @BindView(R.id.tv_name)
        TextView tvVideoName;
        View itemView;
        public VideoHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
        }

        @Override
        public void setData(@NonNull HomeItemBean data, int position) {
            // The cast requires the cover's parent in layout_new_video_double to be a
            // ConstraintLayout; any other parent type makes it throw.
            ConstraintLayout.LayoutParams linearParams =(ConstraintLayout.LayoutParams) ivVideoPic.getLayoutParams();
            // The width is half the screen width minus 46 dp of total spacing. On a 1080 px screen
            // where 46 dp converts to 138 px, each cover is (1080 - 138) / 2 = 471 px wide.
            linearParams.width=(DisplayUtil.getScreenWidth(itemView.getContext())-ArmsUtils.dip2px(itemView.getContext(),46))/2;
            linearParams.height=ArmsUtils.dip2px(itemView.getContext(),100);

            // Even positions get a 15 dp left margin and odd ones 8 dp, which assumes items
            // alternate columns starting from position 0.
            if(position%2==0){
                linearParams.leftMargin=ArmsUtils.dip2px(itemView.getContext(),15);
            }else {
                linearParams.leftMargin=ArmsUtils.dip2px(itemView.getContext(),8);
            }
            // Setting the params back on the view is what applies the changed size and margin.
            ivVideoPic.setLayoutParams(linearParams);


            // Uses corners of 15 dp, with one placeholder image standing in for placeholder,
            // fallback and error.
            ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader()
                    .loadImage(itemView.getContext(), ImageConfigImpl
                            .builder().imageRadius(ArmsUtils.dip2px(itemView.getContext(),15))
                            .imageView(ivVideoPic).url(data.getAlbum_cover_origin_url())
                            .placeholder(R.mipmap.icon_zhanwei)
                            .fallback(R.mipmap.icon_zhanwei)
                            .errorPic(R.mipmap.icon_zhanwei)
                            .build());
            tvVideoName.setText(data.getAlbum_name());
            // The tap uses the item captured at this bind, so it opens the album the card
            // currently shows. The extra keys album_id and album_name are what the receiving
            // activity has to read.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("album_id",data.getAlbum_id());
                intent.putExtra("album_name",data.getAlbum_name());
                intent.setClass(itemView.getContext(), VideoListDetailsActivity.class);
                itemView.getContext().startActivity(intent);
            });
        }
    }
}
