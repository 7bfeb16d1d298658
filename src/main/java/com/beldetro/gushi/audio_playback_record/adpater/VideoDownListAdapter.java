/*
 * Shows a list of VideoDownRecord downloads in a vlayout-based adapter, one row per record, all
 * from a single row layout. VideoHolder.setData fills in the cover, name, duration and count, and
 * turns the status code into a label. Outside the album display type, it also checks the
 * neighbouring records in infos to decide whether to show a day header and a bottom separator.
 * Taps go to an OnClickBtnListener: the adapter keeps one and hands it to each holder on every
 * onBindViewHolder, and the holder's click lambdas read it only when a tap happens.
 */
package com.beldetro.gushi.audio_playback_record.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.msusic.entiy.VideoDownRecord;
import com.lx.utils.ArmsUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.beldetro.gushi.R;
import com.beldetro.gushi.view.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoDownListAdapter extends VLDefaultAdapter<VideoDownRecord> {
    /**
     * A holder whose view type equals this value hides both the day header and the separator.
     */
    public static final int ALBUM_LIST_SHOW_TYPE = 0x29;
    /**
     * Points to the list passed to the constructor. setData reads the entries at position - 1 and
     * position + 1 from it, so its order must match the rows on screen.
     */
    List<VideoDownRecord> infos=new ArrayList<>();

    public VideoDownListAdapter(List<VideoDownRecord> bean, LayoutHelper helper, int viewType) {
        super(bean, helper, viewType);
        infos=bean;
    }

    @NonNull
    @Override
    public BaseHolder<VideoDownRecord> getHolder(@NonNull View view, int viewType) {
        return new VideoHolder(view, viewType);
    }

    /**
     * Adapter-level listener, copied into each holder in onBindViewHolder.
     */
    private OnClickBtnListener mOnClickBtnListener;

    /**
     * Row holder that keeps the view type it was created with, so setData can choose between the
     * plain album layout and the dated list.
     */
    public class VideoHolder extends BaseHolder<VideoDownRecord> {
        @BindView(R.id.iv_video_pic)
        CustomRoundAngleImageView ivVideoPic;
        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.view_bg)
        View view_bg;
        @BindView(R.id.tv_video_down)
        TextView tvVideoDown;
        @BindView(R.id.iv_video_down)
        ImageView ivVideoDown;
        @BindView(R.id.tv_video_name)
        TextView tvVideoName;
        @BindView(R.id.tv_video_num)
        TextView tvVideoNum;
        @BindView(R.id.tv_video_tit)
        TextView tvVideoTit;
        @BindView(R.id.tv_video_share)
        TextView tvVideoShare;
        View itemView;
        private OnClickBtnListener mOnClickBtnListener;
        private int type;

        public VideoHolder(View itemView, int viewType) {
            super(itemView);
            this.itemView = itemView;
            type = viewType;
        }

        @Override
        public void setData(@NonNull VideoDownRecord bean, int position) {
            ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader().loadImage(itemView.getContext(), ImageConfigImpl.builder()
                    .imageView(ivVideoPic)
                    .url(bean.getPic())
                    .fallback(R.mipmap.icon_zhanwei)
                    .placeholder(R.mipmap.icon_zhanwei)
                    .build());
            tvVideoName.setText(bean.getName());
            tvVideoTit.setText(bean.getDuration());
            tvVideoNum.setText(bean.getVideoCount());
            // The click reports the position captured at this bind, not one looked up at tap time.
            itemView.setOnClickListener(v -> {
                mOnClickBtnListener.play(position);
            });
            // Rows are reused, so the delete icon and status label are reset here before the
            // switch sets them for this record.
            ivVideoDown.setVisibility(View.VISIBLE);
            ivVideoDown.setImageResource(R.mipmap.delet_shard);
            tvVideoShare.setVisibility(View.GONE);
            tvVideoShare.setBackground(null);
            // Statuses 0, 1 and 2, and any value other than 0 to 3, show their label. Status 3
            // sets its text but leaves the label hidden.
            switch (bean.getStatus()) {
                case 0:
                    tvVideoShare.setText("暂停下载");
                    tvVideoShare.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    tvVideoShare.setText("等待下载");
                    tvVideoShare.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvVideoShare.setText("开始下载");
                    tvVideoShare.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvVideoShare.setText("下载完成");
                    tvVideoShare.setVisibility(View.GONE);
                    break;
                default:
                    tvVideoShare.setText("下载失败");
                    tvVideoShare.setVisibility(View.VISIBLE);
                    break;
            }
            // INVISIBLE rather than GONE keeps the label's space in the row.
            tvVideoDown.setVisibility(View.INVISIBLE);
            ivVideoDown.setOnClickListener(v -> {
                mOnClickBtnListener.deleteVideo(bean);
            });
            if (ALBUM_LIST_SHOW_TYPE == type) {
                tv_day.setVisibility(View.GONE);
                view_bg.setVisibility(View.GONE);
            } else {
                // Day header is shown only where the date differs from the previous item
                int mData = bean.getData();
                // Today's day number is compared with getData(). A difference of 0 gives 今天, 1
                // gives 昨天 and above 1 gives 更多; a negative difference leaves the text
                // unchanged. For example, with today T and getData() of T - 1, the header reads 昨天.
                int today = ArmsUtils.getEpochDay();
                if (position == 0) {
                    tv_day.setVisibility(View.VISIBLE);
                    if (today - mData == 0) {
                        tv_day.setText("今天");
                    } else if (today - mData == 1) {
                        tv_day.setText("昨天");
                    } else if (today - mData > 1) {
                        tv_day.setText("更多");
                    }
                } else {
                    // When position - 1 is not below infos.size(), the header keeps whatever
                    // visibility and text the reused view last had.
                    if (position - 1 < infos.size()) {
                        if (infos.get(position - 1).getData() != bean.getData()) {
                            tv_day.setVisibility(View.VISIBLE);
                            int pan = today - mData;
                            if (pan == 0) {
                                tv_day.setText("今天");
                            } else if (pan == 1) {
                                tv_day.setText("昨天");
                            } else if (pan > 1) {
                                tv_day.setText("更多");
                                // Only the first row older than one day gets the 更多 header; if the
                                // row above is also older, the header is hidden. For example, with
                                // today T, the previous row at T - 4 and this row at T - 2, pan is
                                // 2 and pan2 is 4, so the header is hidden.
                                int pan2 = today - infos.get(position - 1).getData();
                                if (pan2 > 1)
                                    tv_day.setVisibility(View.GONE);
                            }
                        } else {
                            tv_day.setVisibility(View.GONE);
                        }
                    }
                }
                // The separator shows when the next item has a different getData(), except between
                // two items that are both more than one day old. For the last item it is hidden.
                if (position + 1 < infos.size()) {
                    if (infos.get(position + 1).getData() != bean.getData()) {
                        int pan = today - mData;
                        if (pan > 1) {
                            // For example, this row at T - 2 and the next at T - 1 gives pan2 of 1
                            // and shows the separator, while a next row at T - 5 gives pan2 of 5
                            // and hides it.
                            int pan2 = today - infos.get(position + 1).getData();
                            if (pan2 > 1)
                                view_bg.setVisibility(View.GONE);
                            else
                                view_bg.setVisibility(View.VISIBLE);
                        } else {
                            view_bg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        view_bg.setVisibility(View.GONE);
                    }
                } else {
                    view_bg.setVisibility(View.GONE);
                }
            }
        }

        public void setOnClickBtnListener(OnClickBtnListener listener) {
            this.mOnClickBtnListener = listener;
        }
    }

    /**
     * Every view type inflates the same row layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_video_down;
    }

    /**
     * Callbacks for row taps: play receives the bound position and deleteVideo the bound record.
     */
    public interface OnClickBtnListener {
        void play(int position);

        void deleteVideo(VideoDownRecord data);
    }

    public void setOnClickBtnListener(OnClickBtnListener listener) {
        this.mOnClickBtnListener = listener;
    }

    /**
     * getHolder only creates VideoHolder, so the cast holds. The listener is copied after the
     * superclass bind, which works because the click lambdas read the holder's field only when
     * tapped. A listener set on the adapter later reaches a row only when that row is bound again.
     */
    @Override
    public void onBindViewHolder(BaseHolder<VideoDownRecord> holder, int position) {
        super.onBindViewHolder(holder, position);
        ((VideoHolder) holder).setOnClickBtnListener(mOnClickBtnListener);
    }

}
