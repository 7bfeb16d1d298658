/*
 * Category browsing screen with a tab strip of categories and a result list whose adapter the
 * presenter owns. It also has three filter labels for age, mony and stor, each opening a presenter
 * pop. Picking a tab resets all three filter types to 0, restores the labels' default texts and
 * reloads the list for the new category id, except the tab named "推荐", which closes the screen.
 * Picking a filter stores its position type and reloads with all three current types.
 */
package com.beldetro.gushi.classification;

import android.content.Intent;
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
import com.umeng.analytics.MobclickAgent;
import com.beldetro.gushi.R;
import com.beldetro.gushi.classification.dageger.DaggerClassiFicationConmponent;
import com.beldetro.gushi.classification.mvp.contract.ClassiFicationContract;
import com.beldetro.gushi.classification.mvp.presenter.ClassiFicationPersenter;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.home.pop.AgeBean;
import com.beldetro.gushi.search.SearchHomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ClassFicationAtivity extends BaseActivity<ClassiFicationPersenter, ClassiFicationContract.View> implements ClassiFicationContract.View {
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_mony)
    TextView tvMony;
    @BindView(R.id.tv_stor)
    TextView tvStor;
    @BindView(R.id.rl_su_title)
    RecyclerView rlSuTitle;
    @BindView(R.id.rv_center)
    RecyclerView rvCenter;
    @BindView(R.id.title)
    TextView tvTitle;

    //搜索icon
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    //返回icon
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Injected manager used only for the tab strip; the result list gets its own manager in
     * initData.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;

    private ArrayList<HomeTabSharBean.CateBean> titlelist;
    private HomeTitleAdapter homeTitleAdapter;
    private String class_title;
    private String class_id;
    /**
     * The three filter types start at 0 and go back to 0 whenever another category tab is picked.
     */
    private int stor_type;
    private int age_type;
    private int mony_type;
    /**
     * The layout's initial label texts, saved so a tab switch can put the filter labels back to
     * them.
     */
    private CharSequence defaultAgeText;
    private CharSequence defaultMonyText;
    private CharSequence defaultStorText;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_class_ficaation_home;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClassiFicationConmponent.builder()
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
        // May be null when the extra is absent; the adapter then receives null, and the selection
        // loop below is skipped.
        titlelist = intent.getParcelableArrayListExtra("titlelist");
        if (!TextUtils.isEmpty(class_title)) {
            tvTitle.setText(class_title);
        }
        // Captured before any pop can change the labels, so these are the layout's original texts.
        defaultAgeText = tvAge.getText();
        defaultMonyText = tvMony.getText();
        defaultStorText = tvStor.getText();
        rlSuTitle.setLayoutManager(layoutManager);
        // Each tab click marks the clicked position as selected, redraws the strip and records an
        // analytics event carrying the category name before it acts on the choice.
        homeTitleAdapter = new HomeTitleAdapter(titlelist, (bean, position) -> {
            homeTitleAdapter.setNewsposition(position);
            homeTitleAdapter.notifyDataSetChanged();
            Map<String, Object> map = new HashMap<>();
            map.put("click_audio_cate", bean.getCate_cn_name());
            MobclickAgent.onEventObject(getApplicationContext(),"click_audio_nav", map );
            if ("推荐".equals(bean.getCate_cn_name())) {
                finish();
            } else {
                // Filters are cleared and the label defaults restored before the reload, so the
                // new category is loaded without the previous category's filters.
                class_id = bean.getCate_id();
                stor_type = 0;
                age_type = 0;
                mony_type = 0;
                tvAge.setText(defaultAgeText);
                tvMony.setText(defaultMonyText);
                tvStor.setText(defaultStorText);
                mPresenter.initData(class_id);
                if (!TextUtils.isEmpty(bean.getCate_cn_name())) {
                    tvTitle.setText(bean.getCate_cn_name());
                }
            }
        });

        homeTitleAdapter.setSelecTextColor("#0EB2BE");
        homeTitleAdapter.setUnSelecTextColor("#999999");
        rlSuTitle.setAdapter(homeTitleAdapter);

        // Selects the tab whose name equals the title from the Intent; the loop does not stop at a
        // match, so if two tabs share that name the later one stays selected.
        if(titlelist!=null && titlelist.size()>0){
            for (int i = 0; i < titlelist.size(); i++) {
                 if(titlelist.get(i).getCate_cn_name().equals(class_title)) {
                     homeTitleAdapter.setNewsposition(i);
                     homeTitleAdapter.notifyDataSetChanged();
                 }
            }
        }
        // A second LinearLayoutManager is needed because RecyclerView does not allow one layout
        // manager to be attached to two lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCenter.setLayoutManager(layoutManager);
        rvCenter.setAdapter(mPresenter.getStorListAdapter());
        // First load uses the category id from the Intent with no filters applied.
        mPresenter.initData(class_id);
    }


    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_age, R.id.tv_mony, R.id.tv_stor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                startActivity(new Intent(this, SearchHomeActivity.class));
                break;
            case R.id.tv_age:
                mPresenter.showAgePop(tvAge);
                break;
            case R.id.tv_mony:
                mPresenter.showMonyPop(tvMony);
                break;
            case R.id.tv_stor:
                mPresenter.showStorPop(tvStor);
                break;
        }
    }

    /**
     * popType 1 sets stor, 2 sets age and 3 sets mony. Example: picking position 2 in the age pop
     * sets age_type to 2, shows that item's name and reloads with (class_id, stor_type, 2,
     * mony_type).
     */
    @Override
    public void PopItmeListner(AgeBean bean, int postionType, int popType) {
        switch (popType) {
            case 1:
                stor_type = postionType;
                tvStor.setText(bean.getName());
                break;
            case 2:
                age_type = postionType;
                tvAge.setText(bean.getName());
                break;
            case 3:
                mony_type = postionType;
                tvMony.setText(bean.getName());
                break;
        }
        // Runs for every popType, including values outside 1 to 3 that change nothing, and always
        // passes all three current types so the filters combine.
        mPresenter.notifData(class_id, stor_type, age_type, mony_type);
    }
}
