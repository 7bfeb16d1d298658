/*
 * A list screen that shows the albums of one category, 20 per page, in a vertical RecyclerView.
 * initData reads the title, id, type and class_gen from the Intent and asks the presenter for page
 * 1, and class_type chooses the call: 5 uses initCustomizeListData, 6 uses initDoubleAlbumList
 * with class_gen, and any other value uses initRecommendData. Pull-to-refresh sets page back to 1
 * and load-more adds 1, and each sends the same kind of request again. Results come back through
 * loadList, which replaces the contents, or addList, which appends. onRefreshFinish and
 * onLoadMoreFinish stop the RefreshLayout indicators.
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

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.mview.RefreshLayout;
import com.lx.utils.TextUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.beldetro.gushi.R;
import com.beldetro.gushi.classification.adapter.VideoAlbumListAdapter;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.classification.dageger.DaggerVideoAlbumListComponent;
import com.beldetro.gushi.classification.mvp.contract.VideoAlbumListContract;
import com.beldetro.gushi.classification.mvp.presenter.VideoAlbumListPersenter;
import com.beldetro.gushi.search.SearchHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoAlbumListActivity extends BaseActivity<VideoAlbumListPersenter, VideoAlbumListContract.View> implements VideoAlbumListContract.View {


    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.rv_list)
    RecyclerView rvAlbumList;

    @BindView(R.id.ref_layout)
    RefreshLayout refreshLayout;
    /**
     * Copied from Intent extras in initData; a string is null when its extra was not sent.
     */
    private String class_title;
    private String class_id;
    private String class_gen;

    /**
     * This list is given to the adapter and only changed in place, never reassigned, so each
     * change must be followed by notifyDataSetChanged.
     */
    private List<ClassFicaListBean.ListBean> listBeans  = new ArrayList<>();

    private VideoAlbumListAdapter videoAlbumListAdapter;

    /**
     * The page number starts at 1; it is the value sent with the next request.
     */
    int page = 1;

    int page_size = 20;
    /**
     * 0 when the extra is missing, which falls into the initRecommendData branch.
     */
    private int class_type;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_audio_album_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the Dagger component with this activity as both activity and view, and injects
        // the presenter that initData and the refresh listener call.
        DaggerVideoAlbumListComponent
                .builder()
                .activity(this)
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);




    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        class_title = getIntent().getStringExtra("class_title");
        class_id = getIntent().getStringExtra("class_id");
        // Read with a default of 0, unlike the string extras, which can be null.
        class_type = getIntent().getIntExtra("class_type",0);
        class_gen = getIntent().getStringExtra("class_gen");

        TextUtils.setText(tvTitle,class_title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);

        rvAlbumList.setLayoutManager(linearLayoutManager);
        videoAlbumListAdapter = new VideoAlbumListAdapter(listBeans, new LinearLayoutHelper(),1);

        rvAlbumList.setAdapter(videoAlbumListAdapter);
        // For example, class_type 5 sends initCustomizeListData(class_id, 1, 20) for the first
        // page.
        if(class_type == 5){
            mPresenter.initCustomizeListData(class_id,page,page_size);

        }else if(class_type == 6){
            mPresenter.initDoubleAlbumList(class_id,class_gen,page,page_size);
        }else{//推荐显示更多数据

            mPresenter.initRecommendData(class_id,page,page_size);
        }

        // The two callbacks repeat the class_type branching of the first load, so a new type has
        // to be added in all three places.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // page goes up before the request, so after two load-mores it is 3 and the call
                // asks for the third page of 20.
                page +=1;

                if(class_type == 5){

                    mPresenter.initCustomizeListData(class_id,page,page_size);

                }else if(class_type == 6){

                    mPresenter.initDoubleAlbumList(class_id,class_gen,page,page_size);
                }else{

                    mPresenter.initRecommendData(class_id,page,page_size);
                }

            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Going back to page 1 keeps later load-mores counting from the first page again.
                page = 1;

                if(class_type == 5){

                    mPresenter.initCustomizeListData(class_id,page,page_size);

                }else if(class_type == 6){

                    mPresenter.initDoubleAlbumList(class_id, class_gen,page,page_size);
                }else{

                    mPresenter.initRecommendData(class_id,page,page_size);
                }

            }
        });

    }

    @OnClick({R.id.iv_search,R.id.iv_back})
    public void onViewClicked(View view){

        // One handler serves both bound ids, and the view id picks the action.
        int vID =  view.getId();
        if(vID == R.id.iv_search){//搜索


            startActivity(new Intent(this, SearchHomeActivity.class));

        }else if (vID == R.id.iv_back){//返回

            finish();
        }
    }

    @Override
    public void loadList(List<ClassFicaListBean.ListBean> listBean) {

        // A null result empties the list, so the screen shows no items.
        if(listBean == null){

            listBeans.clear();
            videoAlbumListAdapter.notifyDataSetChanged();
        }else{

            listBeans.clear();
            listBeans.addAll(listBean);
            videoAlbumListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void addList(List<ClassFicaListBean.ListBean> listBean) {

        // A null or empty page is ignored, so the list and adapter stay unchanged.
        if(listBean != null && listBean.size() > 0){

            listBeans.addAll(listBean);
            videoAlbumListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshFinish() {

        // Stops the pull-to-refresh indicator; onLoadMoreFinish does the same for load-more.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMoreFinish() {

        refreshLayout.finishLoadMore();
    }
}
