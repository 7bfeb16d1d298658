/*
 * Shows a paged album list for one category whose title, id, type and gen arrive as Intent extras.
 * class_type picks one of three presenter loaders, and the same choice is repeated on first load,
 * on refresh and on load-more. A shared page counter drives paging: refresh sets it to 1 and
 * load-more raises it before the request. The presenter answers through loadList or addList and
 * then calls the finish callbacks to stop the refresh layout.
 */
package com.beldetro.gushi.classification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.lx.utils.TextUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.beldetro.gushi.R;
import com.beldetro.gushi.classification.adapter.StorListAdapter;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.classification.dageger.DaggerAudioAlbumListComponent;
import com.beldetro.gushi.classification.mvp.contract.AudioAlbumListContract;
import com.beldetro.gushi.classification.mvp.presenter.AudioAlbumListPersenter;
import com.beldetro.gushi.search.SearchHomeActivity;

import java.util.List;

public class AudioAlbumListActivity extends BaseActivity<AudioAlbumListPersenter, AudioAlbumListContract.View> implements AudioAlbumListContract.View {
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvAlbumList;
    @BindView(R.id.ref_layout)
    RefreshLayout refreshLayout;

    private StorListAdapter storListAdapter;
    private String class_title;

    private String class_id;
    /**
     * Defaults to 0 when the extra is missing, and 0 falls into the recommend branch.
     */
    private int class_type;
    private String class_gen;

    /**
     * 页数
     */
    int page = 1;


    /**
     * The same page size is sent with every request, so a page is requested in pieces of 20 items.
     */
    int page_size = 20;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_audio_album_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) fills mPresenter and mView through the activity's members injector;
        // initData calls mPresenter, so it depends on that injection.
        DaggerAudioAlbumListComponent.builder()
                .activity(this)
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        class_title = intent.getStringExtra("class_title");
        class_id = intent.getStringExtra("class_id");
        class_type = intent.getIntExtra("class_type",0);
        class_gen = intent.getStringExtra("class_gen");
        TextUtils.setText(tvTitle, class_title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAlbumList.setLayoutManager(layoutManager);
        storListAdapter = new StorListAdapter();
        rvAlbumList.setAdapter(storListAdapter);
        // Example: class_type 5 loads the customized list, 6 loads the double album list and also
        // passes class_gen, and any other value, including the default 0, loads the recommend
        // data.
        if(class_type == 5) {
            mPresenter.initCustomizeListData(class_id, page, page_size);
        }else if(class_type == 6){
            mPresenter.initDoubleAlbumList(class_id, class_gen, page, page_size);
        } else{
            mPresenter.initRecommendData(class_id, page, page_size);
        }


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // The page is raised before the request: after the first load page is 1, so the
                // first load-more asks for page 2. A failed request does not lower it again.
                page++;
                if(class_type == 5) {
                    mPresenter.initCustomizeListData(class_id, page, page_size);
                }else if(class_type == 6){
                    mPresenter.initDoubleAlbumList(class_id, class_gen, page, page_size);
                } else{
                    mPresenter.initRecommendData(class_id, page, page_size);
                }
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Resetting to 1 means the next load-more after a refresh asks for page 2 again.
                page = 1;
                if(class_type == 5) {
                    mPresenter.initCustomizeListData(class_id, page, page_size);
                }else if(class_type == 6){
                    mPresenter.initDoubleAlbumList(class_id, class_gen, page, page_size);
                }else{
                    mPresenter.initRecommendData(class_id, page, page_size);
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                startActivity(new Intent(this, SearchHomeActivity.class));
                break;
        }
    }

    @Override
    public void loadList(List<ClassFicaListBean.ListBean> listBean) {
        // Replaces the adapter's data; this is the callback for a first page or a refresh.
        storListAdapter.setData(listBean);
    }

    @Override
    public void addList(List<ClassFicaListBean.ListBean> listBean) {
        // A null or empty page is ignored, so the items already shown are kept when the end of the
        // list is reached.
        if (listBean != null && listBean.size() > 0) {
            storListAdapter.addData(listBean);
        }
    }

    @Override
    public void onRefreshFinish() {
        // Stops the refresh header and must be called after each refresh request, including ones
        // that return no data.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMoreFinish() {
        refreshLayout.finishLoadMore();
    }
}
