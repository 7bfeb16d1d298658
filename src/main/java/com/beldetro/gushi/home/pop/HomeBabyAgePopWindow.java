/*
 * Shows a popup list of generation options and tracks which row is selected by its position.
 * setData hands in the list and refreshes the adapter, which reads that list and the selected
 * index each time it binds a row. Tapping a row other than the selected one moves the selection,
 * redraws the list, calls the optional PopListner and posts the chosen bean on the event bus. A
 * click on the popup's root view rather than on a row dismisses it.
 */
package com.beldetro.gushi.home.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.EventBusManager;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

import java.util.List;

public class HomeBabyAgePopWindow extends PopupWindow {
    private final RecyclerView.Adapter adapter;
    /**
     * Held by reference as passed to setData, not copied; while it is null, getItemCount returns 0
     * and no rows are bound.
     */
    List<HomeTabSharBean.GenerationBean> categoryClassList;
    /**
     * Index of the highlighted row; an int field starts at 0, so the first row shows as selected
     * before any tap.
     */
    int pop_animation;
    public HomeBabyAgePopWindow(Activity context) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_age_layout, null);
        RecyclerView rvLayout = inflate.findViewById(R.id.rv_layout);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        setContentView(inflate);
        rvLayout.setLayoutManager(linearLayoutManager);
        // The adapter reads categoryClassList and pop_animation from the popup whenever it binds,
        // so changes to them show only after a notifyDataSetChanged.
        adapter = new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView=null;
                itemView=LayoutInflater.from(context).inflate(R.layout.pop_itme_age,parent,false);
                RecyclerView.ViewHolder viewHolder=new RecyclerView.ViewHolder(itemView) {
                    @Override
                    public String toString() {
                        return super.toString();
                    }
                };
                return viewHolder;
            }
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                TextView item_name = holder.itemView.findViewById(R.id.tv_age);
                // Both branches set a color because recycled rows would otherwise keep the color
                // from their previous position.
                if (pop_animation == position) {
                    item_name.setTextColor(Color.parseColor("#0ee5f4"));
                } else {
                    item_name.setTextColor(Color.parseColor("#898888"));
                }
                item_name.setText(categoryClassList.get(position).getApp_generation_cn_name());
                // The listener captures the position it was bound at; every change goes through
                // notifyDataSetChanged, which rebinds all rows, so captured positions stay
                // current.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row that is already selected does nothing: no redraw, no
                        // callback, no event.
                        if (position == pop_animation) {
                            return;
                        } else {
                            pop_animation = position;
                            // A full refresh is needed so both the old and the new selected rows
                            // change color.
                            notifyDataSetChanged();
                            if (listner != null) {
                               listner.listner(categoryClassList.get(position));
                            }
                            // The bus event is posted whether or not a listener is set. Example:
                            // rows A, B, C with index 0 selected; tapping C sets pop_animation to
                            // 2, then the listener and the bus both get C.
                            EventBusManager.getInstance().post(categoryClassList.get(position));
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return categoryClassList==null?0:categoryClassList.size();
            }
        };
        rvLayout.setAdapter(adapter);
        // Rows handle their own clicks, so only taps that land on the root outside them reach this
        // listener.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        setFocusable(true);
        //设置pop可获取焦点
        setFocusable(true);
        // 可触
        setTouchable(true);
        //点击外部可以消失
        setOutsideTouchable(true);
        //设置背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only the width is set, to match the parent; the height keeps the PopupWindow default.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置背景颜色的有效范围,不能穿透背景 ,
        setBackgroundDrawable(new BitmapDrawable());
    }

    public void setPopListner(PopListner listner) {
        this.listner = listner;
    }

    PopListner listner;
        public interface PopListner{
            void listner(HomeTabSharBean.GenerationBean item) ;
        }
    /**
     * The selected index is not reset, so if it is past the end of the new list no row is
     * highlighted; with index 3 and a list of two items, both rows use the unselected color.
     */
    public void setData(List<HomeTabSharBean.GenerationBean> data) {
        this.categoryClassList=data;
        adapter.notifyDataSetChanged();
    }
}
