/*
 * Adapts a list of SettingBean rows to a RecyclerView with three row kinds: a toggle row, a
 * trailing-text row and a full-width button. getItemViewType picks the kind from each bean's
 * isEndButton and isTBtnVisible flags, and onCreateViewHolder builds the matching holder.
 * onBindViewHolder casts the holder by the same isEndButton flag, so the two must stay in step.
 * The adapter listens for clicks and toggle changes itself and forwards them to the two optional
 * listeners. It holds the caller's list by reference, so callers edit the list and then notify.
 */
package com.beldetro.gushi.setting.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.R;
import com.beldetro.gushi.setting.bean.SettingBean;

import java.util.ArrayList;

public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements View.OnClickListener,CompoundButton.OnCheckedChangeListener {
    private final int TYPE_TOGGLE_BTN =101;
    private final int TYPE_TEXT = 102;
    private final int TYPE_BUTTON =103;
    private final ArrayList<SettingBean>  settingBeans;
    private OnItemClickListener mOnItemClickListener;
    private  OnItemCheckedChangeListener mOnItemCheckedChangeListener;

    public SettingAdapter(ArrayList<SettingBean> settingBeans) {
        this.settingBeans =settingBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
          // Toggle and text rows share one layout and differ only in which trailing view is
          // visible; only text rows make the whole row clickable.
          if(type ==TYPE_TOGGLE_BTN){
              View inflate = View.inflate(viewGroup.getContext(), R.layout.item_setting_recycler, null);
              Holder holder = new Holder(inflate);
              holder.toggleButton.setVisibility(View.VISIBLE);
              holder.textEnd.setVisibility(View.GONE);
              return holder;
          }else if(type ==TYPE_TEXT){
              View inflate = View.inflate(viewGroup.getContext(), R.layout.item_setting_recycler, null);
              Holder holder = new Holder(inflate);
              holder.toggleButton.setVisibility(View.GONE);
              holder.textEnd.setVisibility(View.VISIBLE);
              inflate.setOnClickListener(this);
              return holder;
          }else{
              // Any other type gets the button layout, inflated against the parent without
              // attaching it so RecyclerView can add it.
              View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_setting_logout, viewGroup, false);
              ButtonHolder viewHolder = new ButtonHolder(view);
              return viewHolder;
          }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The casts below match the holder that was built, because getItemViewType tested this
        // same flag.
        if(settingBeans.get(position).isEndButton()){
            ButtonHolder buttonHolder = (ButtonHolder) holder;
            buttonHolder.button.setText(settingBeans.get(position).getTextStart());
            // The tag lets an OnItemClickListener read the button's position from the clicked
            // view.
            buttonHolder.button.setTag(position);
        }else{
            Holder itemHolder= (Holder) holder;
            itemHolder.textStart.setText(settingBeans.get(position).getTextStart());
            if(settingBeans.get(position).isTipsVisible()){
                itemHolder.textStartTips.setVisibility(View.VISIBLE);
            }else{
                itemHolder.textStartTips.setVisibility(View.INVISIBLE);
            }
            itemHolder.textEnd.setText(settingBeans.get(position).getTextEnd());
            // Color.parseColor throws IllegalArgumentException on an unknown format; with a null
            // color, a reused holder keeps its previous color.
            if(settingBeans.get(position).getTextEndColor() !=null){
                itemHolder.textEnd.setTextColor(Color.parseColor(settingBeans.get(position).getTextEndColor()));
            }
            // The tag is set before setChecked because setChecked can call onCheckedChanged at
            // once, and that method unboxes this tag as the position.
            itemHolder.toggleButton.setTag(position);
            itemHolder.toggleButton.setChecked(settingBeans.get(position).isCheck());
        }

        Log.d("zzc", "onBindViewHolder "+position);
    }

    @Override
    public int getItemCount() {
        return settingBeans.size();
    }
    @Override
    public int getItemViewType(int position) {
      // Example: isEndButton true gives TYPE_BUTTON whatever isTBtnVisible says; false with
      // isTBtnVisible true gives TYPE_TOGGLE_BTN; both false gives TYPE_TEXT.
      if(settingBeans.get(position).isEndButton()){
           return TYPE_BUTTON;
       }else{
          if(settingBeans.get(position).isTBtnVisible())
          {
              return TYPE_TOGGLE_BTN;
          }else{
              return TYPE_TEXT;
          }
      }
    }

    public class ButtonHolder extends RecyclerView.ViewHolder {
        private final Button button;
        public ButtonHolder(View view) {
            super(view);
            this.button =view.findViewById(R.id.btn_logout);
            // Button clicks reach the same onClick as text-row clicks, so one OnItemClickListener
            // receives both and must tell them apart by view.
            button.setOnClickListener(SettingAdapter.this);
        }

    }

    public class Holder extends RecyclerView.ViewHolder {

        private final TextView textStart;
        private final TextView textStartTips;
        private final ToggleButton toggleButton;
        private final TextView textEnd;

        public Holder(View view) {
            super(view);
            this.textStart = (TextView) view.findViewById(R.id.tv_start);
            this.textStartTips = (TextView) view.findViewById(R.id.tv_start_tips);
            this.toggleButton = (ToggleButton) view.findViewById(R.id.toggle_btn);
            this.textEnd = (TextView) view.findViewById(R.id.tv_end);
            // The listener is attached once per holder and stays across rebinds, so the position
            // comes from the tag rather than the holder.
            toggleButton.setOnCheckedChangeListener(SettingAdapter.this);
        }

    }


    /**
     * 点击回调接口
     */
    public  interface OnItemClickListener{
        void onItemClick(View view);
    }
    public  interface OnItemCheckedChangeListener{
        void onItemCheckedChanged(CompoundButton view,boolean isChecked,int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener mOnItemCheckedChangeListener) {
        this.mOnItemCheckedChangeListener = mOnItemCheckedChangeListener;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Reads the position tagged in onBindViewHolder; an untagged toggle would throw here when
        // unboxing null.
        int position = (int) compoundButton.getTag();
        if(mOnItemCheckedChangeListener!=null)
            mOnItemCheckedChangeListener.onItemCheckedChanged(compoundButton,b,position);
    }
}
