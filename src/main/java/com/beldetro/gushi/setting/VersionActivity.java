/*
 * Shows the app's version screen: the installed version name, three info rows (manual customer
 * service, official website, business cooperation) and either an update button or an up-to-date
 * label. The row values come from AppFun getters. When any of them is empty, initData asks the
 * presenter for the global config, and loadInfo saves the reply through AppFun setters and
 * refreshes the rows. Whether an update is offered depends on comparing the stored latest version
 * code with the installed code. That comparison runs in initData and again on a button click,
 * which hands off to Bugly's Beta.checkUpgrade.
 */
package com.beldetro.gushi.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tencent.bugly.beta.Beta;
import com.beldetro.gushi.R;
import com.beldetro.gushi.constant.AppFun;
import com.beldetro.gushi.home.bean.GlobalConfigBean;
import com.beldetro.gushi.setting.adapter.SettingAdapter;
import com.beldetro.gushi.setting.bean.SettingBean;
import com.beldetro.gushi.setting.dageger.DaggerVersionConmponent;
import com.beldetro.gushi.setting.mvp.contract.VersionContract;
import com.beldetro.gushi.setting.mvp.presenter.VersionPresenter;
import com.beldetro.gushi.utils.AppUtils;

import java.util.ArrayList;

public class VersionActivity extends BaseActivity<VersionPresenter, VersionContract.View> implements VersionContract.View, SettingAdapter.OnItemClickListener {
    @BindView(R.id.app_version)
    TextView appVersion;
    @BindView(R.id.tv_update_end)
    TextView tvUpdateEnd;
    @BindView(R.id.rv_version_list)
    RecyclerView rvVersionList;
    private SettingAdapter adapter;
    /**
     * loadInfo writes into this list at indexes 0 to 2, so initData must have added the three rows
     * before a presenter reply arrives.
     */
    private ArrayList<SettingBean> settingBeans =new ArrayList<>();

    @BindView(R.id.btn_update)
    TextView btnUpdate;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as both the Activity and the view, then injects
        // it; mPresenter, which initData uses, is set by this injection.
        DaggerVersionConmponent
                .builder()
                .activity(getActivity())
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 构建界面
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_version;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setShowToobar(true);
        setTvTitle("当前版本",true);
        String packageVersion = AppUtils.getPackageVersion(this);
        appVersion.setText("V"+packageVersion);
        String manual_customer_service = AppFun.getManualCustomerService(this);
        String official_website = AppFun.getOfficialWebsite(this);
        String business_cooperation = AppFun.getBusinessCooperation(this);
        // One empty value is enough to refetch all three. The rows below are still built at once
        // from whatever is stored, and loadInfo fills them in later.
        if(TextUtils.isEmpty(manual_customer_service) ||TextUtils.isEmpty(official_website) ||TextUtils.isEmpty(business_cooperation) )
        {
            mPresenter.getVersionInfo();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvVersionList.setLayoutManager(layoutManager);
        // The order of these adds fixes the indexes 0, 1 and 2 that loadInfo updates.
        settingBeans.add(new SettingBean("人工客服",false,false,""+manual_customer_service));
        settingBeans.add(new SettingBean("官方网站",false,false,""+official_website));
        settingBeans.add(new SettingBean("商务合作",false,false,""+business_cooperation));
        adapter = new SettingAdapter(settingBeans);
        rvVersionList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // parseInt throws on a null or non-numeric stored code, and the catch then leaves both
        // views as the layout set them. Example: stored 12 with installed 10 gives 12>10, so the
        // button shows; a stored 0 never exceeds a positive installed code, so the label shows.
        try {
            int lastVersion = Integer.parseInt(AppFun.getLatestVersionCode(this));
            int packageVersionCode = AppUtils.getPackageVersionCode(this);
            if(lastVersion>packageVersionCode){
                tvUpdateEnd.setVisibility(View.GONE);
                btnUpdate.setVisibility(View.VISIBLE);
            }else{
                tvUpdateEnd.setVisibility(View.VISIBLE);
                btnUpdate.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void loadInfo(GlobalConfigBean globalConfigBean) {

        // These are saved so that a later initData finds them non-empty and skips the fetch.
        AppFun.setManualCustomerService(this,globalConfigBean.getManual_customer_service());
        AppFun.setOfficialWebsite(this,globalConfigBean.getOfficial_website());
        AppFun.setBusinessCooperation(this,globalConfigBean.getBusiness_cooperation());
        // Only the first versions entry is consulted, and its code is kept only when its app_id is
        // "1". Any other app_id, or an empty or missing list, stores "0", which reads as up to
        // date against any positive installed code.
        if(globalConfigBean.getVersions()!=null &&globalConfigBean.getVersions().size()>0&&globalConfigBean.getVersions().get(0)!=null ){

            if("1".equals(globalConfigBean.getVersions().get(0).getApp_id())){
                AppFun.setLatestVersionCode(this,globalConfigBean.getVersions().get(0).getApp_version_code());
            }else{
                AppFun.setLatestVersionCode(this,"0");
            }
        }else{
            AppFun.setLatestVersionCode(this,"0");
        }

        // Button visibility is not recomputed here; the new stored code is read on the next
        // initData or button click.
        settingBeans.get(0).setTextEnd(globalConfigBean.getManual_customer_service());
        settingBeans.get(1).setTextEnd(globalConfigBean.getOfficial_website());
        settingBeans.get(2).setTextEnd(globalConfigBean.getBusiness_cooperation());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view) {

    }

    @OnClick({R.id.btn_update})
    public void onViewClicked(View view) {
        // Repeats the initData comparison with the current stored code, since loadInfo may have
        // changed it after the screen was built. When no newer version is known, the button hides
        // itself in favour of the label.
        if (view == btnUpdate) {
            try {
                int lastVersion = Integer.parseInt(AppFun.getLatestVersionCode(this));
                int packageVersionCode = AppUtils.getPackageVersionCode(this);
                if(lastVersion>packageVersionCode){
                    Beta.checkUpgrade();
                }else{
                    tvUpdateEnd.setVisibility(View.VISIBLE);
                    btnUpdate.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
