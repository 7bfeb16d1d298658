/*
 * Shows a full-width popup holding a vertical list of AgeBean names, with one row marked as
 * selected. setData swaps in a new list and a type value and then redraws; each row is colored by
 * whether its position equals pop_animation. Tapping a different row moves the selection, redraws,
 * reports the bean, position and type to the PopListner if one is set, and posts the bean on the
 * EventBus. A tap on the content view outside the rows dismisses the popup.
 */
package com.beldetro.gushi.classification.pop;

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
import com.beldetro.gushi.home.pop.AgeBean;

import java.util.List;

public class StorPopWindow extends PopupWindow {
    /**
     * Null until setData is called. getItemCount then reports 0, so no row is bound.
     */
    List<AgeBean> categoryClassList;
    /**
     * Not read by the popup itself, only handed back to the listener with each selection.
     */
    private int type;
    PopListner listner;
    private final RecyclerView.Adapter adapter;

    public void setPopListner(PopListner listner) {
        this.listner = listner;
    }

    public StorPopWindow(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.pop_age_layout, null,false);
        RecyclerView rv_layout = view.findViewById(R.id.rv_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        setContentView(view);
        rv_layout.setLayoutManager(linearLayoutManager);
        // onBindViewHolder reads categoryClassList and pop_animation at bind time, so after either
        // value changes the adapter must be notified before the rows show it.
        adapter = new RecyclerView.Adapter() {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View inflate = LayoutInflater.from(activity).
                        inflate(R.layout.pop_itme_stor_data, viewGroup, false);
                return new RecyclerView.ViewHolder(inflate) {
                    @NonNull
                    @Override
                    public String toString() {
                        return super.toString();
                    }
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
                TextView iv_categorys = viewHolder.itemView.findViewById(R.id.tv_center);
                //判断顶部点击之后的样式
                if (pop_animation == position ){
                    iv_categorys.setTextColor(Color.parseColor("#0ee5f4"));
                }else {
                    iv_categorys.setTextColor(Color.parseColor("#898888"));
                }
                iv_categorys.setText(categoryClassList.get(position).getName());
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row that is already selected does nothing: there is no
                        // redraw, no listener call and no event post.
                        if (position == pop_animation){
                            return;
                        }
                        pop_animation = position ;
                        // The whole list is redrawn so that the previously highlighted row goes
                        // back to the grey color.
                        notifyDataSetChanged();
                        if(listner!=null){
                            listner.listner( categoryClassList.get(position) , position, type);
                        }
                        // The bean is posted even when no listener is set, so event subscribers
                        // get every new selection.
                        EventBusManager.getInstance().post(categoryClassList.get(position));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return categoryClassList==null?0:categoryClassList.size();
            }

        };
        rv_layout.setAdapter(adapter);
        // Rows handle their own taps, so only touches on the root view outside the rows reach this
        // listener and dismiss the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setFocusable(true);
        setFocusable(true);
        setTouchable(true);
        // Together with the background drawable, this lets a touch outside the popup dismiss it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Holds the selected row's position. It is an instance field, so it starts at 0 even though it
     * is declared after the constructor.
     */
    int pop_animation;//判断标识选中
    /**
     * pop_animation is not reset here, so the old index carries over to the new list. For example,
     * if row 3 was selected and the new list has 2 items, no row is highlighted.
     */
    public  void setData(List<AgeBean> categoryClassList, int type){
        this.categoryClassList=categoryClassList;
        this.type=type;
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives each new selection together with the type value given to setData.
     */
    public interface PopListner {
        void listner(AgeBean categoryBean, int position, int type);

    }
}
