/*
 * Shows one album's videos as a vertical list with pull-to-refresh and load-more paging. initData
 * reads album_id and album_name from the launching Intent, attaches a VideoListAdapter to the
 * shared videoHomeBeans list and asks the presenter for page 1. Refresh resets page to 1 and
 * load-more increments it, and each then asks the presenter again. The presenter answers through
 * loadVideoList, which replaces or appends rows, and through onRefreshFinish and onLoadMoreFinish,
 * which stop the layout's spinners. The page field is read by both the request side and
 * loadVideoList, so it must be set before each request goes out.
 */
package com.beldetro.gushi.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.mview.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.tv.bean.VideoHomeBean;
import com.beldetro.gushi.video.adpater.VideoListAdapter;
import com.beldetro.gushi.video.dagger.DaggerVideoListDetailsConmponent;
import com.beldetro.gushi.video.mvp.contract.VideoListDetailsContract;
import com.beldetro.gushi.video.mvp.presenter.VideoListDetailsPersenter;

import java.util.ArrayList;
import java.util.List;

public class VideoListDetailsActivity extends BaseActivity<VideoListDetailsPersenter, VideoListDetailsContract.View> implements VideoListDetailsContract.View {
    @BindView(R.id.iv_play_back)
    ImageView iv_play_back;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.iv_fenxiang)
    ImageView iv_fenxiang;
    @BindView(R.id.tv_vedio_title)
    TextView tv_video_title;
    @BindView(R.id.ref_list)
    RefreshLayout refreshList;
    private VideoListAdapter videoListAdapter;
    /**
     * Owned by this activity and handed to VideoListAdapter by reference, so rows added here
     * appear once notifyDataSetChanged runs.
     */
    private List<VideoHomeBean> videoHomeBeans = new ArrayList<>();
    private String album_id;
    private String album_name;
    private String video_id;
    /**
     * Page most recently requested; loadVideoList treats page 1 as a replacement of the whole list
     * rather than an append.
     */
    int page=1;
    AppComponent appComponent;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent){
        // The component is kept, then used to build the injector that fills mPresenter and the
        // view into this activity; mPresenter stays null until this runs.
        this.appComponent=appComponent;
        DaggerVideoListDetailsConmponent.builder()
                .activity(this)
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_list_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        album_id = getIntent().getStringExtra("album_id");
        album_name=getIntent().getStringExtra("album_name");
        if (!TextUtils.isEmpty(album_name)) {
            tv_video_title.setText(album_name);
        }
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(layoutManager);
        // The adapter is attached before the first request so that loadVideoList always has an
        // adapter to notify.
        videoListAdapter = new VideoListAdapter(videoHomeBeans);
        rv_list.setAdapter(videoListAdapter);
        // Each request passes the current page plus the same fixed third argument that refresh and
        // load-more also pass.
        mPresenter.getAlbumList(album_id,page, 286);
        refreshList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                page++;
                mPresenter.getAlbumList(album_id, page, 286);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next loadVideoList clear the old rows before it adds
                // the fresh first page.
                page=1;
                mPresenter.getAlbumList(album_id,page, 286);
            }
        });

    }

    @OnClick({R.id.iv_play_back,R.id.iv_fenxiang})
    public void OnClick(View view){
        // Only the back button has a case; it closes this screen.
        switch (view.getId()){
            case R.id.iv_play_back:
                finish();
                break;

        }

    }

    @Override
    public void loadVideoList(List<VideoHomeBean> list,int total) {
        if (page== 1) {
            videoHomeBeans.clear();
        }
        // Rows are added only while fewer than total are held; for example, with total 20 and 20
        // rows already shown, a further page is dropped, though the adapter is still notified.
        if (videoHomeBeans.size() < total) {
            for (VideoHomeBean item : list) {
                // A video without an album gets one that carries only this screen's album_id, so
                // code that later reads getAlbum() gets an object instead of null.
                AudioAumdBean.AlbumBean albumBean = new AudioAumdBean.AlbumBean();
                albumBean.setAlbum_id(album_id);
                if (item.getAlbum() == null) {
                    item.setAlbum(albumBean);
                }
                videoHomeBeans.add(item);
            }
        }

        videoListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshFinish() {
        refreshList.finishRefresh();
    }

    @Override
    public void onLoadMoreFinish() {
        refreshList.finishLoadMore();
    }

}
