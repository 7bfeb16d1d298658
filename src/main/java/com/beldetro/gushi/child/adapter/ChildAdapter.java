/*
 * Adapts a list of ChildBean rows for a RecyclerView, and each bean's type picks the row layout:
 * an avatar row, a text row, or a row of one or two buttons. Both holder types send clicks on
 * their tappable views back to the adapter. The adapter reads the row position stored in the
 * view's tag during binding and passes the view and position to the registered
 * OnItemClickListener. Text rows at positions 2 and 3 get special display for a sex code and for
 * an empty value.
 */
package com.beldetro.gushi.child.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.beldetro.gushi.R;
import com.beldetro.gushi.child.bean.ChildBean;

import java.util.ArrayList;

public class ChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Read directly on every bind and not copied, so the caller must notify the adapter after
     * changing the list.
     */
    private final ArrayList<ChildBean> childBeans;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Row types stored in each bean and returned from getItemViewType; 101 and 102 share one
     * layout.
     */
    public static final int TYPE_IMG = 101;
    public static final int TYPE_TEXT = 102;
    public static final int TYPE_BUTTON = 103;
    private OnItemCheckedChangeListener mOnItemCheckedChangeListener;


    public ChildAdapter(ArrayList<ChildBean> childBeans) {
        this.childBeans = childBeans;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Image and text rows inflate the same item layout and differ only in which end view is
        // visible; any other type, not just TYPE_BUTTON, gets the button layout.
        if (viewType == TYPE_IMG) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_recycler, parent, false);
            Holder holder = new Holder(v);
            holder.ivHeadImg.setVisibility(View.VISIBLE);
            holder.textEnd.setVisibility(View.GONE);
            return holder;
        } else if (viewType == TYPE_TEXT) {//只有右侧文字
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_recycler, parent, false);
            Holder holder = new Holder(v);
            holder.ivHeadImg.setVisibility(View.GONE);
            holder.textEnd.setVisibility(View.VISIBLE);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_child_delete, parent, false);
            ButtonHolder holder = new ButtonHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch uses the bean's type, the same value getItemViewType gave for this position, so
        // each cast fits the holder built for it; a type outside the three constants binds
        // nothing.
        if (childBeans.get(position).getType() == TYPE_BUTTON) {
            ButtonHolder holder1 = (ButtonHolder) holder;
            holder1.tvBtnStart.setText(childBeans.get(position).getTextStart());
            // Tags are reset on every bind because holders are recycled; onClick reads the
            // position back from them.
            holder1.tvBtnStart.setTag(position);
            // An empty end text hides the second button, leaving a single-button row.
            if (!TextUtils.isEmpty(childBeans.get(position).getTextEnd())) {
                holder1.tvBtnEnd.setText(childBeans.get(position).getTextEnd());
                holder1.tvBtnEnd.setTag(position);
                holder1.tvBtnEnd.setVisibility(View.VISIBLE);
            } else {
                holder1.tvBtnEnd.setVisibility(View.GONE);
            }

        } else if (childBeans.get(position).getType() == TYPE_TEXT) {
            Holder textHolder = (Holder) holder;
            textHolder.textStart.setText(childBeans.get(position).getTextStart());
            textHolder.textEnd.setText(childBeans.get(position).getTextEnd());
            textHolder.textEnd.setTag(position);
            // Position 2 holds a sex code: "1" shows the boy label, and any other value, including
            // empty, shows the girl label.
            if (position == 2) {
                if ("1".equals(childBeans.get(position).getTextEnd())) {
                    textHolder.textEnd.setText("男孩");
                } else {
                    textHolder.textEnd.setText("女孩");
                }
            }
            // Position 3 shows a not-set label when its value is empty; otherwise the raw text
            // stays.
            if (position == 3) {
                if (TextUtils.isEmpty(childBeans.get(position).getTextEnd())) {
                    textHolder.textEnd.setText("未设置");
                } else {
                    textHolder.textEnd.setText(childBeans.get(position).getTextEnd());
                }
            }

        } else if (childBeans.get(position).getType() == TYPE_IMG) {
            Holder imgHolder = (Holder) holder;
            imgHolder.textStart.setText(childBeans.get(position).getTextStart());
            String imageUr = childBeans.get(position).getImgEnd();
            // With no URL, the bundled default head image loads instead; both paths are
            // circle-cropped.
            if (TextUtils.isEmpty(imageUr)){
                Glide.with(holder.itemView).load(R.mipmap.icon_user_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHolder.ivHeadImg);
            }else {
                Glide.with(holder.itemView).load(imageUr).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHolder.ivHeadImg);
            }
            // Tagged so an avatar tap reports this row's position.
            imgHolder.ivHeadImg.setTag(position);
        }
        Log.d("zzc", "onBindViewHolder " + position);
    }

    @Override
    public int getItemCount() {
        return childBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return childBeans.get(position).getType();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener checkedChangeListener) {
        this.mOnItemCheckedChangeListener = checkedChangeListener;
    }

    @Override
    public void onClick(View view) {
        // The tag holds the adapter position at bind time, e.g. the avatar of row 0 carries 0; the
        // listener also gets the view itself, so it can tell which view in the row was tapped.
        int position = (int) view.getTag();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, position);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Same tag lookup as onClick, forwarding the new checked state together with the position.
        int position = (int) compoundButton.getTag();
        if (mOnItemCheckedChangeListener != null) {
            mOnItemCheckedChangeListener.onItemCheckedChanged(compoundButton, b, position);
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        private final TextView textStart;
        private final ImageView ivHeadImg;
        private final TextView textEnd;

        public Holder(View itemView) {
            super(itemView);
            textStart = itemView.findViewById(R.id.tv_start);
            ivHeadImg = itemView.findViewById(R.id.iv_head_img);
            textEnd = itemView.findViewById(R.id.tv_end);
            // Both end views route clicks to the adapter itself; whichever one is GONE receives
            // none.
            textEnd.setOnClickListener(ChildAdapter.this);
            ivHeadImg.setOnClickListener(ChildAdapter.this);
        }
    }

    public class ButtonHolder extends RecyclerView.ViewHolder {


        private final TextView tvBtnStart;
        private final TextView tvBtnEnd;

        public ButtonHolder(View itemView) {
            super(itemView);
            // The left button is the tv_delete view and the right one is tv_submit; both click
            // into the adapter's onClick.
            tvBtnStart = itemView.findViewById(R.id.tv_delete);
            tvBtnStart.setOnClickListener(ChildAdapter.this);
            tvBtnEnd = itemView.findViewById(R.id.tv_submit);
            tvBtnEnd.setOnClickListener(ChildAdapter.this);
        }
    }

    /**
     * Receives the tapped view and the row position read from its tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemCheckedChangeListener {
        void onItemCheckedChanged(CompoundButton buttonView, boolean isChecked, int position);
    }
}
