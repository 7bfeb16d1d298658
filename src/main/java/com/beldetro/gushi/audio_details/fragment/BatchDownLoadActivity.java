/*
 * Lets the user pick episodes of an album, one page of 40 at a time, and queue the picked ones for
 * download. The presenter loads a page into loadingMusicList, which refills mDatas in place. Each
 * row's selected flag lives on its bean. Taps and select-all change that flag, and setSelectedData
 * recomputes the count and size summary from mDatas. Rows with a stored download record that is
 * marked downloaded and has status 3 are drawn as done and kept unselected. download() turns each
 * selected row into a Song for DownManager, and its callbacks update that row's status label only
 * while the row is still on screen.
 */
package com.beldetro.gushi.audio_details.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.base.BaseActivity;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.component.AppComponent;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.music.DownManager;
import com.lx.music.bean.Song;
import com.lx.utils.ArmsUtils;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.api.bean.AudioAdConfBean;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.audio_details.dageger.DaggerBatchDownLoadConmponent;
import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;
import com.beldetro.gushi.audio_details.mvp.presenter.AudioDetailsPersenter;
import com.beldetro.gushi.audio_details.popwin.MorePageChoiceWindow;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 批量下载
 **/
public class BatchDownLoadActivity extends BaseActivity<AudioDetailsPersenter, AudioDetailsContract.View> implements AudioDetailsContract.View {


    /**
     * These fields are filled by BatchDownLoadActivity_ViewBinding, which also routes clicks to
     * clickEvent, so they must not be used before binding has run.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_choice)
    TextView tvChoice;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.v_devider)
    View vDevider;
    @BindView(R.id.tv_data)
    TextView tvData;

    /**
     * The adapter holds this same list instance, so pages are swapped by clear and addAll, never
     * by reassignment. The selection state of each row lives on its bean here.
     */
    private List<AudioAumdBean.ListBean> mDatas;
    private VLDefaultAdapter musicList;
    /**
     * Album episode total from the last loaded page. choiceOtherPage uses it to decide whether a
     * page picker is needed.
     */
    private int totalCount;
    /**
     * Staging list for the last non-empty page. loadingMusicList copies it into mDatas.
     */
    private List<AudioAumdBean.ListBean> musics;
    private String album_id;
    /**
     * Starts from the intent extra and is overwritten by loadingAlbum. A value of 1 restricts
     * select-all to VIP users.
     */
    private int is_need_vip = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_batch_download;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects mPresenter and mView, the presenter used by
        // initData and the page picker.
        DaggerBatchDownLoadConmponent.builder().activity(this).view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both lists and the adapter must exist before getAudioList is called, because
        // loadingMusicList writes into them.
        musics = new ArrayList<>();
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        rvList.setLayoutManager(virtualLayoutManager);
        mDatas = new ArrayList<>();
        musicList = new VLDefaultAdapter(mDatas, new LinearLayoutHelper(1), 1) {

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_batch_download;
            }

            @NonNull
            @Override
            public BaseHolder getHolder(@NonNull View v, int viewType) {
                return new BaseHolder<AudioAumdBean.ListBean>(v) {
                    @Override
                    public void setData(@NonNull AudioAumdBean.ListBean data, int position) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        ImageView ivSelected = v.findViewById(R.id.iv_selected);
                        TextView tvSize = v.findViewById(R.id.tv_size);
                        TextView tvProcess = v.findViewById(R.id.tvprocee);
                        tvTitle.setText(data.getAudio_name());
                        tvSize.setText(CacheUtils.getFormatSize(data.file_size));
                        Drawable drawable = null;
                        if (data.selected) {
                            ivSelected.setImageResource(R.mipmap.xuanzhong);
                            tvTitle.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_CACBCC));
                            tvSize.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_ADADAD));
                            drawable = ContextCompat.getDrawable(v.getContext(), R.mipmap.icon_file_select);
                        } else {
                            ivSelected.setImageResource(R.mipmap.icon_selected_no);
                            tvTitle.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_686971));
                            tvSize.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_828389));
                            drawable = ContextCompat.getDrawable(v.getContext(), R.mipmap.icon_file_select_no);
                        }
                        // 已下载完成的条目显示为已下载且不可选中
                        List<AudioDownRecord> audioDownRecords = LitePal.where("songId = ?", data.getAudio_id()).find(AudioDownRecord.class);
                        // The id comparison repeats the query condition, so only a record whose
                        // songId matches this row's audio id can mark the row as done.
                        if (audioDownRecords != null && audioDownRecords.size() > 0 && data.getAudio_id().equals(audioDownRecords.get(0).getSongId())) {
                            if (audioDownRecords.get(0).isDownload() && audioDownRecords.get(0).getStatus() == 3) {
                                // Forcing the flag off during binding keeps done rows out of the
                                // summary. A tap flips it to true and notifyDataSetChanged rebinds
                                // the row, which sets it back to false, so such a row cannot stay
                                // selected.
                                data.selected = false;
                                ivSelected.setImageResource(R.mipmap.icon_selected);
                                tvTitle.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_CACBCC));
                                tvSize.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_ADADAD));
                                drawable = ContextCompat.getDrawable(v.getContext(), R.mipmap.icon_file_select);
                            }
                        }
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvSize.setCompoundDrawables(drawable, null, null, null);
                        // download() sets an empty string on unselected rows, which hides their
                        // old status label here.
                        if (TextUtils.isEmpty(data.getDownProcess())) {
                            tvProcess.setVisibility(View.GONE);
                        } else {
                            tvProcess.setVisibility(View.VISIBLE);
                            tvProcess.setText(data.getDownProcess());
                        }
                        // Recomputed on every bind so the summary reflects flags that were just
                        // forced off above.
                        setSelectedData();
                    }
                };
            }
        };
        rvList.setAdapter(musicList);

        album_id = getIntent().getStringExtra("album_id");
        is_need_vip = getIntent().getIntExtra("is_need_vip", 0);
        // Requests the first page, page 1 with 40 items per page, so loadingMusicList can fill the
        // list.
        mPresenter.getAudioList(album_id, 0, 1, 40);

        musicList.setOnItemClickListener(new VLDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View v, int viewType, @Nullable Object data, int position) {
                // Locked rows only show a snackbar and never change their selected flag.
                if (mDatas.get(position).getIs_lock() == 1) {
                    ArmsUtils.snackbarText("开通会员免下载");
                } else {
                    mDatas.get(position).selected = !mDatas.get(position).selected;
                    musicList.notifyDataSetChanged();
                }

            }
        });
        // Shows the initial summary. mDatas is still empty here, so it reports 0 selected and a
        // zero size.
        setSelectedData();

    }

    private void setSelectedData() {
        // Reports the selected count, the combined file_size of the selected rows and the free
        // space, each size formatted by CacheUtils.getFormatSize.
        tvData.setText("共选了" + selectedCount() + "条声音，占用" + CacheUtils.getFormatSize(getSelectedFileSize()) + "，可用" + CacheUtils.getFormatSize(CacheUtils.getEnableUseSpaceSize()));
    }

    /**
     * Adds file_size for selected rows only. For example, selected rows of 1000000 and 500000 with
     * a third, unselected row give 1500000.
     */
    private long getSelectedFileSize() {
        long size = 0;
        for (AudioAumdBean.ListBean mData : mDatas) {
            if (mData.selected) {
                size += mData.file_size;
            }
        }
        return size;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_choice, R.id.tv_download, R.id.tv_all})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_choice:
                choiceOtherPage();
                break;
            case R.id.tv_download://下载
                download();

                break;
            case R.id.tv_all://全选
                // When the album needs VIP, select-all runs only for a user whose info is non-null
                // and whose is_vip is 1. Everyone else gets the snackbar.
                if (is_need_vip == 1) {
                    if (UserInfoManager.getInstance().getUserInfoBean() == null) {
                        ArmsUtils.snackbarText("开通会员免下载");
                    } else if (UserInfoManager.getInstance().getUserInfoBean() != null && UserInfoManager.getInstance().getUserInfoBean().getIs_vip() != 1) {
                        ArmsUtils.snackbarText("开通会员免下载");
                    } else {
                        selectAll();
                    }
                } else {
                    selectAll();
                }
                break;
        }
    }

    private void choiceOtherPage() {
        // With 40 or fewer episodes everything fits on one page, so no picker opens.
        if (totalCount <= 40) {
            return;
        }

        // The arrow icon points up while the picker is open and is set back to down once a page is
        // chosen.
        Drawable drawable = ContextCompat.getDrawable(BatchDownLoadActivity.this, R.mipmap.icon_download_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvChoice.setCompoundDrawables(drawable, null, null, null);
        MorePageChoiceWindow morePageChoiceWindow = new MorePageChoiceWindow(BatchDownLoadActivity.this, totalCount);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            vDevider.getGlobalVisibleRect(rect);
            // On API 24 and above, the window height is fixed to the space below the divider. For
            // example, a screen height of 2000 px and a divider bottom of 400 px give 1600 px. The
            // window then drops 1 dp below the divider.
            int h = vDevider.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            morePageChoiceWindow.setHeight(h);
            morePageChoiceWindow.showAsDropDown(vDevider, 0, ArmsUtils.dip2px(getApplicationContext(), 1));
        } else {
            morePageChoiceWindow.showAsDropDown(vDevider, 0,ArmsUtils.dip2px(getApplicationContext(), 1));
        }
        morePageChoiceWindow.setOnClickTagListener(new MorePageChoiceWindow.OnClickTagListener() {
            @Override
            public void onClick(int pageNum) {
                Drawable drawable = ContextCompat.getDrawable(BatchDownLoadActivity.this, R.mipmap.icon_download_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvChoice.setCompoundDrawables(drawable, null, null, null);
                // The page number from the window is increased by 1 before it is requested, still
                // with 40 items per page. The result arrives in loadingMusicList.
                mPresenter.getAudioList(album_id, 0, pageNum + 1, 40);
            }
        });
    }

    private void download() {

        // With nothing selected, the user sees a prompt and no task is created.
        if (selectedCount() == 0) {
            ArmsUtils.snackbarText("请选择下载的音乐");
            return;
        }

        for (int i = 0; i < mDatas.size(); i++) {
            AudioAumdBean.ListBean mData = mDatas.get(i);
            if (!mData.selected) {
                // Clearing the label on unselected rows removes the status left by an earlier
                // batch.
                mDatas.get(i).setDownProcess("");
                continue;
            } else {
                mDatas.get(i).setDownProcess("等待下载");
                musicList.notifyDataSetChanged();
            }
            // Builds the Song that DownManager receives, copying the row's URLs, name and id, and
            // tagging it with the current album_id.
            Song song = new Song();
            song.setCoverUrl(mData.getAudio_cover_origin_url());
            song.setTitle(mData.getAudio_name());
            song.setUrl(mData.getAudio_origin_url());
            song.setId(mData.getAudio_id());
            song.setAudio_id(mData.getAudio_id());
            song.setDescription(mData.getAudio_duration());
            song.setAlbumName(mData.getAudio_description());
            song.setAlbum_id(album_id);
            // An effectively final reference to the row, so the callbacks update that row only.
            AudioAumdBean.ListBean item = mData;
            // Only completed and error change the label. The pending, progress and paused
            // callbacks leave the row as "等待下载".
            DownManager.getInstance().createDownloadTask(song, new DownManager.DownProgress() {
                @Override
                public void pending(AudioDownRecord record) {

                }

                @Override
                public void progress(AudioDownRecord record, int currentProgress) {

                }

                @Override
                public void completed(AudioDownRecord record) {
                    // Callbacks arrive after the loop has finished. The contains check skips rows
                    // that are no longer shown because another page has replaced the list since.
                    if (mDatas != null && mDatas.contains(item)) {
                        item.setDownProcess("下载完成");
                        musicList.notifyDataSetChanged();
                    }
                }

                @Override
                public void paused(AudioDownRecord record) {
                }

                @Override
                public void error(AudioDownRecord record) {
                    if (mDatas != null && mDatas.contains(item)) {
                        item.setDownProcess("下载失败");
                        musicList.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Counts selected rows on the current page only, because mDatas holds just one page.
     */
    private int selectedCount() {
        int n = 0;
        for (AudioAumdBean.ListBean mData : mDatas) {
            if (mData.selected) {
                ++n;
            }
        }
        return n;
    }


    /**
     * Toggle state of the select-all button. Each tap flips it and switches the icon between
     * icon_check1 and icon_check2.
     */
    private boolean is_select_all = false;

    private void selectAll() {
        Drawable drawable = null;
        // The clearing branch deselects every row on the page, including locked ones.
        if (is_select_all) {
            is_select_all = false;
            for (AudioAumdBean.ListBean mData : mDatas) {
                mData.selected = false;
            }
            drawable = ContextCompat.getDrawable(BatchDownLoadActivity.this, R.mipmap.icon_check1);
        } else {
            is_select_all = true;


            // The selecting branch skips rows with a download record, using the same check as row
            // binding, so done rows stay unselected.
            for (AudioAumdBean.ListBean mData : mDatas) {
                boolean isSelect = true;
                List<AudioDownRecord> audioDownRecords = LitePal.where("songId = ?", mData.getAudio_id()).find(AudioDownRecord.class);
                if (audioDownRecords != null && audioDownRecords.size() > 0 && mData.getAudio_id().equals(audioDownRecords.get(0).getSongId())) {
                    if (audioDownRecords.get(0).isDownload() && audioDownRecords.get(0).getStatus() == 3) {
                        isSelect = false;
                    }

                }
                mData.selected = isSelect;
            }

            drawable = ContextCompat.getDrawable(BatchDownLoadActivity.this, R.mipmap.icon_check2);
        }
        // Rebinding updates the rows, and through setData the summary text, before the button icon
        // changes.
        musicList.notifyDataSetChanged();
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAll.setCompoundDrawables(drawable, null, null, null);
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void loadingMusicList(List<AudioAumdBean.ListBean> datas, int totalCount, int page) {
        this.totalCount = totalCount;
        // A null or empty page is ignored except for totalCount, so the previous list and labels
        // stay on screen.
        if (datas != null && datas.size() > 0) {
            this.musics.clear();
            this.musics.addAll(datas);
            tvCount.setText("共" + totalCount + "集");
            mDatas.clear();
            // A full page shows its full range, so page 2 gives "41-80". A shorter page ends at
            // totalCount, so page 3 with totalCount 95 gives "81-95".
            if (this.musics.size() >= 40) {
                tvChoice.setText("选集（" + ((page - 1) * 40 + 1) + "-" + (page * 40) + "）");
            } else {
                tvChoice.setText("选集（" + ((page - 1) * 40 + 1) + "-" + (totalCount) + "）");
            }
            mDatas.addAll(this.musics);
            musicList.notifyDataSetChanged();
        }
    }

    @Override
    public void loadingAlbum(AudioAumdBean.AlbumBean albumBean, int attention) {
        // The album's own VIP flag replaces the intent value, and select-all checks that flag.
        this.is_need_vip = albumBean.getAlbum_need_vip();
    }

    /**
     * The remaining contract callbacks are left empty because this screen only uses the page list
     * and the VIP flag.
     */
    @Override
    public void loadingUser(AudioAumdBean.UserBean userBean) {

    }

    @Override
    public void loadingAlbumList(List<AudioAumdBean.AlbumBean> datas) {

    }

    @Override
    public void loadingAdBeanList(List<AudioAdConfBean.AdSecondList> list) {

    }

    @Override
    public void loadingShareData(AudioAumdBean bean) {

    }

    @Override
    public void checkUser(int result) {

    }
}
