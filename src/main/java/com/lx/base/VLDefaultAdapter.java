package com.lx.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

/**
 * Base for vlayout sub-adapters: one list of items, one {@link LayoutHelper}, one view type and one
 * layout per adapter. Subclasses give the layout ({@link #getLayoutId}) and the holder
 * ({@link #getHolder}); binding calls {@link BaseHolder#setData} with the item at the position.
 * <p>
 * Positions handed to {@link OnRecyclerViewItemClickListener} are positions in this adapter's own
 * list, also when the adapter sits after others in a {@link DelegateAdapter}.
 */
public abstract class VLDefaultAdapter<T> extends DelegateAdapter.Adapter<BaseHolder<T>> {
    protected List<T> mInfos;
    protected OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private final LayoutHelper mLayoutHelper;
    private final int mViewType;
    /**
     * Position of this adapter's first item in the enclosing DelegateAdapter, as last seen while
     * binding; 0 when the adapter is used on its own.
     */
    private int mStartPosition;

    /**
     * @param infos        the items, shown in order; kept by reference
     * @param layoutHelper how vlayout lays the items out
     * @param viewType     the view type of every item of this adapter
     */
    public VLDefaultAdapter(List<T> infos, LayoutHelper layoutHelper, int viewType) {
        this.mInfos = infos;
        this.mLayoutHelper = layoutHelper;
        this.mViewType = viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return mViewType;
    }

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseHolder<T> holder = getHolder(view, viewType);
        // A holder that brought its own click listener keeps it.
        if (holder.mOnViewClickListener == null) {
            holder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
                @Override
                public void onViewClick(View view, int position) {
                    if (mOnItemClickListener == null) {
                        return;
                    }
                    // From the holder's own position: holders hand over either that (BaseHolder) or
                    // their bind-time position, which is already one in this adapter's list.
                    int local = holder.getLayoutPosition() - mStartPosition;
                    ViewParent parent = holder.itemView.getParent();
                    if (parent instanceof RecyclerView && ((RecyclerView) parent).getAdapter() instanceof DelegateAdapter) {
                        local = ((DelegateAdapter) ((RecyclerView) parent).getAdapter()).findOffsetPosition(holder.getLayoutPosition());
                    }
                    T data = mInfos != null && local >= 0 && local < mInfos.size() ? mInfos.get(local) : null;
                    mOnItemClickListener.onItemClick(view, viewType, data, local);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseHolder<T> holder, int position, int offsetTotal) {
        mStartPosition = offsetTotal - position;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseHolder<T> holder, int position, int offsetTotal, List<Object> payloads) {
        mStartPosition = offsetTotal - position;
    }

    @Override
    public int getItemCount() {
        return mInfos == null ? 0 : mInfos.size();
    }

    /**
     * The list the adapter shows (the same instance it was given).
     */
    public List<T> getInfos() {
        return mInfos;
    }

    /**
     * @return the holder for an item view inflated from {@link #getLayoutId(int)}
     */
    @NonNull
    public abstract BaseHolder<T> getHolder(@NonNull View v, int viewType);

    /**
     * @return the layout of the items of viewType
     */
    public abstract int getLayoutId(int viewType);

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Item clicks: the view, its view type, the item (null when out of range) and its position in
     * this adapter's list.
     */
    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(@NonNull View view, int viewType, @Nullable T data, int position);
    }
}
