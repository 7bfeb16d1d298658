/*
 * Builds a full-screen, dimmed popup of page-range tags that split count items into ranges of 40.
 * Tapping a tag passes its index to the optional OnClickTagListener and closes the window. The
 * listener can be set after construction because the tag click looks it up only when it fires.
 */
package com.beldetro.gushi.audio_details.popwin;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.adapter.MorePageAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MorePageChoiceWindow extends PopupWindow {
    private Context mContext;


    public MorePageChoiceWindow(Context mContext, int count) {
        this.count = count;
        this.mContext = mContext;
        initView();
    }

    private int count;

    private void initView() {
        View inflate = View.inflate(mContext, R.layout.layout_more_page, null);
        flTag = inflate.findViewById(R.id.fl_tag);
        setContentView(inflate);
        // pages of 40: "1-40", "41-80", ..., last one ends at count
        List<String> tags  =  new ArrayList<>();
        // For example, count 100 gives 1-40, 41-80 and 81-100, while count 80 gives 1-40 and 41-80
        // because the loop needs i+39 to be strictly below count. Count 0 still yields the single
        // tag 1-0.
        int i = 1;
        while (i + 39 < count) {
            tags.add(i+"-"+(i+39));
            i += 40;
        }
        tags.add(i+"-"+count);

        MorePageAdapter adapter = new MorePageAdapter(tags);
        flTag.setAdapter(adapter);

        flTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (mOnClickTagListener!=null){
                    // Tag index p covers items 40*p+1 onward.
                    mOnClickTagListener.onClick(position);
                }
                dismiss();
                return true;
            }
        });

        setFocusable(true);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Translucent black dims the screen behind the tags.
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

    }

    TagFlowLayout flTag;

    public interface OnClickTagListener{
        public void onClick(int position);
    }
    private OnClickTagListener mOnClickTagListener;

    public void setOnClickTagListener(OnClickTagListener l){
        mOnClickTagListener=l;
    }

}
