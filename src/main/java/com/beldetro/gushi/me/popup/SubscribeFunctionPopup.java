/*
 * Shows a full-screen, dimmed popup holding a vertical list of five subscription actions plus a
 * cancel control. The constructor configures the window and attaches a RecyclerView to the adapter
 * built in getAdapter, where each row shows one label beside its icon. Tapping a row passes that
 * label string to the registered OnItemViewClickListener and then dismisses the popup. Callers
 * compare the string with the public constants.
 */
package com.beldetro.gushi.me.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.beldetro.gushi.R;

import java.util.Arrays;
import java.util.List;

/**
 * 订阅功能弹窗
 */
public class SubscribeFunctionPopup extends PopupWindow {

    private Context mContext;
    private OnItemViewClickListener listener;

    /**
     * These labels are both the row text and the click payload, so changing a value changes what
     * listeners receive.
     */
    public static final String TOTOP = "顶置";
    public static final String EVALUATE = "去评价";
    public static final String SHARE = "分享";
    public static final String SIMILAR = "找相似";
    public static final String SUB_CANCEL = "取消订阅";

    public SubscribeFunctionPopup(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popup_subscribe_function, null);
        setContentView(inflate);
        // Lets the full-screen window extend past the screen edges instead of being clipped to
        // them.
        setClippingEnabled(false);
        // The ARGB alpha of 0x66 gives roughly 40% opaque black, which dims the content behind the
        // popup.
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        setOutsideTouchable(true);
        setTouchable(true);
        // Being focusable lets the popup receive key events, so the back key dismisses it.
        setFocusable(true);
        RecyclerView rvContent = inflate.findViewById(R.id.rv_content);
        View cancel = inflate.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //recyclerView设置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(getAdapter());
    }

    private VLDefaultAdapter<String> getAdapter() {

        // content and img are parallel arrays read by the same position, so they must keep the
        // same order and length. A label without a matching icon would throw
        // ArrayIndexOutOfBoundsException in setData.
        String[] content = {TOTOP, EVALUATE, SHARE, SIMILAR, SUB_CANCEL};
        List<String> strings = Arrays.asList(content);
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        int[] img = {R.mipmap.icon_totop,R.mipmap.icon_evaluate,R.mipmap.icon_share,R.mipmap.icon_similar,R.mipmap.icon_sub_cancel};
        VLDefaultAdapter<String> adapter = new VLDefaultAdapter<String>(strings,linearLayoutHelper,0) {
            @NonNull
            @Override
            public BaseHolder<String> getHolder(@NonNull View itemView, int layoutType) {

                return new BaseHolder<String>(itemView) {
                    @Override
                    public void setData(@NonNull String data,int position) {
                        TextView tvContent = itemView.findViewById(R.id.tv_content);
                        tvContent.setText(data);
                        Drawable imgdrawable = ContextCompat.getDrawable(itemView.getContext(), img[position]);
                        // setCompoundDrawables draws nothing without bounds, unlike the
                        // WithIntrinsicBounds variant, so the bounds are set from the icon's
                        // minimum size.
                        imgdrawable.setBounds(0,0,imgdrawable.getMinimumWidth(),imgdrawable.getMinimumHeight());
                        tvContent.setCompoundDrawables(imgdrawable,null,null,null);
                        tvContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener is optional, and the popup is dismissed either way.
                                if (listener != null){
                                    listener.onClick(data);
                                }
                                dismiss();
                            }
                        });

                    }
                };
            }

            @Override
            public int getLayoutId(int type) {
                // Every row uses this same item layout whatever its type.
                return R.layout.item_subscribe_function;
            }
        };
        return adapter;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener){
        this.listener = listener;
    }

    public  interface  OnItemViewClickListener{
        //点击
        void onClick(String data);
    }
}
