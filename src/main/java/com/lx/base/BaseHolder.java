/*
 * Base RecyclerView holder that makes the whole item view clickable and binds view fields through
 * ThirdViewUtil when it is constructed. A click is forwarded, with the holder's position, to the
 * listener set through setOnItemClickListener, and it is ignored while no listener is set.
 * Subclasses fill the item in setData.
 */
package com.lx.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.utils.ThirdViewUtil;

/**
 * Description 基本holder
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener{
    protected final String TAG = this.getClass().getSimpleName();//log tag
    protected OnViewClickListener mOnViewClickListener = null;//子项点击监听

    public BaseHolder(View view) {
        super(view);
        // The holder itself is the click listener, so onClick receives clicks for the whole item
        // view.
        view.setOnClickListener(this);//设置子item点击监听
        ThirdViewUtil.bindTarget(this,view);

    }

    @Override
    public void onClick(View v) {
        // getPosition gives the holder's current position in the adapter at the moment of the
        // click.
        if (mOnViewClickListener != null)
            mOnViewClickListener.onViewClick(v, getPosition());
    }


    /**
     * 设置列表数据
     */
    public abstract void setData(@NonNull T t, int pos);

    /**
     * 子item点击监听
     */
    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }

    /**
     * 设置子item点击监听
     */
    public void setOnItemClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    /**
     * 释放资源
     */
    protected void onRelease() {

    }


}
