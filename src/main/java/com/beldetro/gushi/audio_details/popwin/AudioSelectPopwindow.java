/*
 * Shows a full-width, wrap-height popup with the given strings in a four-column grid, and draws
 * the entry at seleposition in the selected style. Tapping an entry reports its index through
 * OnClickSelectListener.select and then dismisses the popup. Tapping the v_out view only dismisses
 * it. Every dismissal ends in OnClickSelectListener.close, so a select call is always followed by
 * close.
 */
package com.beldetro.gushi.audio_details.popwin;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.utils.TextUtils;
import com.beldetro.gushi.R;

import java.util.ArrayList;
import java.util.List;

public class AudioSelectPopwindow extends PopupWindow implements View.OnClickListener{
    Activity activity;
    /**
     * Replaced by the caller's list in the constructor; the adapter reads entries and the item
     * count straight from it.
     */
    List<String> seleSize = new ArrayList<>();
    /**
     * Index drawn in the selected style; nothing in the shown code changes it after construction.
     */
    private int seleposition;
    private RecyclerView rvSelectList;

    public AudioSelectPopwindow(Activity activity, List<String> seleSize, int seleposition, AudioSelectPopwindow.OnClickSelectListener onClickSelectListener) {
        // The fields are set before initView because initView uses activity, and the adapter built
        // there reads seleSize and seleposition.
        this.activity = activity;
        this.seleSize = seleSize;
        this.seleposition = seleposition;
        this.onClickSelectListener = onClickSelectListener;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.pop_sele_audio_layout, null);
        initView(inflate);
        setContentView(inflate);
        setFocusable(true);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // This later BitmapDrawable replaces the ColorDrawable set above as the window background.
        setBackgroundDrawable(new BitmapDrawable());
    }
    /**
     * Must be non-null, because select and close are called on it without a check.
     */
    private AudioSelectPopwindow.OnClickSelectListener onClickSelectListener;
    private void initView(View inflate) {
        inflate.findViewById(R.id.v_out).setOnClickListener(this);
        rvSelectList = inflate.findViewById(R.id.rv_select_audio_list);
        rvSelectList.setLayoutManager(new GridLayoutManager(activity,4));
        rvSelectList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Spacing is in pixels: 20 to the left of and below each cell, but the first cell
                // of each row (position divisible by 4) gets no left gap. For example, positions 0
                // and 4 get a left gap of 0 and position 5 gets 20.
                outRect.left = 20;
                outRect.bottom = 20;
                if (parent.getChildLayoutPosition(view) % 4 == 0){
                    outRect.left = 0;
                }
            }
        });
        rvSelectList.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View views = LayoutInflater.from(activity).inflate(R.layout.item_music_sele_cont,null);
                return new RecyclerView.ViewHolder(views) {
                    @Override
                    public String toString() {
                        return super.toString();
                    }
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView txt = holder.itemView.findViewById(R.id.tv_center);
                // Both branches set the text colour and background because a recycled holder keeps
                // whatever its previous binding left.
                if (seleposition == position){
                    txt.setTextColor(Color.parseColor("#ffffff"));
                    txt.setBackgroundDrawable(holder.itemView.getResources().getDrawable(R.drawable.shanp_mic_sele_no));
                }else {
                    txt.setTextColor(Color.parseColor("#231815"));
                    txt.setBackgroundDrawable(holder.itemView.getResources().getDrawable(R.drawable.shanp_mic_sele_con));
                }
                TextUtils.setText(txt, seleSize.get(position));
                // The position is captured at bind time; the click reports it first, and then
                // dismiss() triggers close().
                txt.setOnClickListener(v -> {
                    onClickSelectListener.select(position);
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return seleSize.size();
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismissal, both after a selection and after a v_out tap.
        onClickSelectListener.close();
    }

    public interface OnClickSelectListener{
        /**
         * Receives the index of the tapped entry in seleSize.
         */
        void select(int size);
        void close();
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
