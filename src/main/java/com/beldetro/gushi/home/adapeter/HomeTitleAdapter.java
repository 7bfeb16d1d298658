/*
 * RecyclerView adapter for the home category tab strip, built by Dagger with its category list and
 * click callback. newsposition marks the selected tab. onBindViewHolder draws that row at size 16
 * with its indicator visible and the selected color, and draws every other row at 14 in the
 * unselected color. setNewsposition and setNewsCate change the selection without refreshing the
 * list, so the caller must notify the adapter before the new highlight appears. Taps are reported
 * through OnClickItmeListenr with the category and its position.
 */
package com.beldetro.gushi.home.adapeter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.scope.ActivityScope;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.adapeter.hoder.HomeTitleHoder;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomeTitleAdapter extends RecyclerView.Adapter<HomeTitleHoder> {

    List<HomeTabSharBean.CateBean> infos;
    /**
     * Index of the selected tab. It starts at 0, so the first tab is highlighted until changed; -1
     * highlights none.
     */
    private int newsposition;
    OnClickItmeListenr listenr;
     /**
      * Color strings for Color.parseColor. Null or empty falls back to the white defaults in
      * onBindViewHolder.
      */
     String selecTextColor,unSelecTextColor;
     public void setSelecTextColor(String color){
         this.selecTextColor=color;
     }
    public void setUnSelecTextColor(String color){
        this.unSelecTextColor=color;
    }
  /**
   * Dagger supplies the list and listener through HomeTitleAdapter_Factory.
   */
  @Inject
    public HomeTitleAdapter(ArrayList<HomeTabSharBean.CateBean> infos, OnClickItmeListenr listenr) {
        this.infos = infos;
        this.listenr = listenr;
    }

    @NonNull
    @Override
    public HomeTitleHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View  view= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recycle_title_list,parent,false);
        HomeTitleHoder hoder=new HomeTitleHoder(view);
        return hoder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTitleHoder hoder, int position) {
        hoder.tv_title.setText(infos.get(position).getCate_cn_name());
        if(newsposition==position){
            hoder.tv_name.setVisibility(View.VISIBLE);
            // Sizes are in sp, the default unit of TextView.setTextSize.
            hoder.tv_title.setTextSize(16);
            // A string that parseColor cannot read throws IllegalArgumentException during binding.
            if(!TextUtils.isEmpty(selecTextColor)){
                hoder.tv_title.setTextColor(Color.parseColor(selecTextColor));
                hoder.tv_name.setBackgroundColor(Color.parseColor(selecTextColor));
            }else {
                hoder.tv_title.setTextColor(Color.parseColor("#ffffff"));
                hoder.tv_name.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }else{
            if(!TextUtils.isEmpty(unSelecTextColor)){
                hoder.tv_title.setTextColor(Color.parseColor(unSelecTextColor));
            }else {
                // ARGB: white with alpha 0xA0 (160 of 255), about 63% opaque.
                hoder.tv_title.setTextColor(Color.parseColor("#A0FFFFFF"));
            }

            // INVISIBLE, not GONE, keeps the indicator's space, so selected and unselected rows
            // lay out alike.
            hoder.tv_name.setVisibility(View.INVISIBLE);
            hoder.tv_title.setTextSize(14);
        }
        hoder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listenr!=null){
                    listenr.onCLikceListner(infos.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return infos==null?0:infos.size();
    }
    public void setNewsposition(int newsposition) {
        this.newsposition = newsposition;
    }

    /**
     * Selects the tab whose cate_id matches and returns its index, e.g. ids [a, b, c] with "b"
     * give 1. With no match the selection becomes -1, so no tab is highlighted. With a null or
     * empty list the selection is left unchanged and -1 is returned.
     */
    public int setNewsCate(String cate_id) {
        if(infos!=null&&infos.size()>0){
            newsposition=-1;
            for (int i = 0; i < infos.size(); i++) {
                if(cate_id.equals(infos.get(i).getCate_id())){
                    newsposition=i;
                    return i;
                }
            }
        }
        return -1;
    }
    public interface OnClickItmeListenr{
       void onCLikceListner(HomeTabSharBean.CateBean cate, int p);
    }
}
