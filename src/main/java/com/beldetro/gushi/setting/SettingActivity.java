/*
 * Settings screen built from three vertical RecyclerViews, each filled with SettingBean rows and
 * given its own SettingAdapter: two switch rows, account rows, and an about section ending in a
 * login or logout row. Switch changes come back through onItemCheckedChanged and are written to
 * shared preferences. Row clicks come back through onItemClick, which tells the lists apart by the
 * clicked view's parent and then by adapter position. Logout goes through the presenter, and
 * onEvent relabels the last about row when event 2001 or 2002 arrives. The position switches and
 * the index-4 lookup depend on the row order set in initData.
 */
package com.beldetro.gushi.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lx.EventBusManager;
import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.msusic.utils.FileUtil;
import com.lx.net.api.Api;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DataHelper;
import com.umeng.socialize.UMShareAPI;
import com.beldetro.gushi.R;
import com.beldetro.gushi.constant.AppFun;
import com.beldetro.gushi.login.popwin.LoginManager;
import com.beldetro.gushi.me.BuyRecordActivity;
import com.beldetro.gushi.setting.adapter.SettingAdapter;
import com.beldetro.gushi.setting.bean.SettingBean;
import com.beldetro.gushi.setting.dageger.DaggerSettingConmponent;
import com.beldetro.gushi.setting.mvp.contract.SettingContract;
import com.beldetro.gushi.setting.mvp.presenter.SettingPresenter;
import com.beldetro.gushi.utils.AppUtils;
import com.beldetro.gushi.utils.CacheUtils;
import com.beldetro.gushi.web.WebViewActivity;

import java.io.File;
import java.util.ArrayList;

import org.litepal.LitePal;
import org.simple.eventbus.Subscriber;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity<SettingPresenter, SettingContract.View> implements SettingContract.View, SettingAdapter.OnItemClickListener, SettingAdapter.OnItemCheckedChangeListener {

    @BindView(R.id.rv_setting_tb)
    RecyclerView rvSettingTb;
    @BindView(R.id.rv_setting_user)
    RecyclerView rvSettingUser;
    @BindView(R.id.rv_setting_about)
    RecyclerView rvSettingAbout;

    //设置适配器
    private SettingAdapter adapterTb;
    /**
     * Kept as a field so the cache-clearing dialog can refresh the user list after updating its
     * row.
     */
    private SettingAdapter adapterUser;
    /**
     * Kept so onEvent can redraw the about list after relabelling the login row.
     */
    private SettingAdapter adapterAbout;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingConmponent //如找不到该类,请编译一下项目
                .builder()
                .activity(getActivity())
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_recycler;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setShowToobar(true);
        setTvTitle("设置", true);
        String versionName = AppUtils.getPackageVersion(this);
        //****************************** 音频设置
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvSettingTb.setLayoutManager(mLayoutManager);
        // Switch rows take their starting state from shared preferences. With no stored value, the
        // network switch starts off and the second switch starts on. onItemCheckedChanged writes
        // back under the same keys.
        SettingBean settingBean = new SettingBean("使用2G/3G/4G网络", false, true, "");
        settingBean.isCheck(DataHelper.getBooleanSF(this, "enable_use_234g", false));
        // The three lists are initialized where they are declared further down, so they already
        // exist here. Each run of initData appends to them.
        settingBeansTb.add(settingBean);
        SettingBean settingBean2 = new SettingBean("断点续听", false, true, "");
        settingBean2.isCheck(DataHelper.getBooleanSF(this, "music_debug", true));
        settingBeansTb.add(settingBean2);
        adapterTb = new SettingAdapter(settingBeansTb);
        rvSettingTb.setAdapter(adapterTb);
        // Only a checked-change listener is set on this adapter, so rows of this list never reach
        // onItemClick.
        adapterTb.setOnItemCheckedChangeListener(this);
        //避免isNestedScrollingEnabled滑动冲突,false禁止子View滑动
        rvSettingTb.setNestedScrollingEnabled(false);
        //****************************** 用户设置
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvSettingUser.setLayoutManager(mLayoutManager2);
        settingBeansUser.add(new SettingBean("账号与安全", false, false, "密码/手机号"));
        settingBeansUser.add(new SettingBean("会员有效期", false, false, ""));
        // The cache row shows the current total cache size as its end text; the clear dialog
        // replaces it with a recomputed value.
        SettingBean bean = new SettingBean("清除音频缓存", false, false, CacheUtils.getTotalCache(this));
        bean.setTextEndColor("#0EB2BE");
        settingBeansUser.add(bean);
        adapterUser = new SettingAdapter(settingBeansUser);
        rvSettingUser.setAdapter(adapterUser);
        adapterUser.setOnItemClickListener(this);
        rvSettingUser.setNestedScrollingEnabled(false);

        //****************************** 关于
        LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvSettingAbout.setLayoutManager(mLayoutManager3);
        settingBeansAbout.add(new SettingBean("隐私协议", false, false, ""));
        settingBeansAbout.add(new SettingBean("用户协议", false, false, ""));
        SettingBean aboutBean = new SettingBean("当前版本", false, false, "V" + versionName);
        try {
            // The update tip shows only when the remote code parses and is larger. Remote "105"
            // against local 104 makes it visible, while 104 against 104 hides it. A parse failure,
            // such as a null or non-numeric string, is caught and leaves the bean's default.
            int remoteCode = Integer.parseInt(AppFun.getLatestVersionCode(this));
            int localCode = AppUtils.getPackageVersionCode(this);
            aboutBean.setTipsVisible(remoteCode > localCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        settingBeansAbout.add(aboutBean);
        settingBeansAbout.add(new SettingBean("关于我们", false, false, ""));
        String logOutStr = "登录";
        // The label follows login state at build time. onEvent changes it later through index 4,
        // which this row holds because it is the fifth row added.
        if (LoginManager.getInstance().isLogin(getActivity())) {
            logOutStr = "退出登录";
        }
        settingBeansAbout.add(new SettingBean(logOutStr, false, false, "",true));
        adapterAbout = new SettingAdapter(settingBeansAbout);
        rvSettingAbout.setAdapter(adapterAbout);
        adapterAbout.setOnItemClickListener(this);
        rvSettingAbout.setNestedScrollingEnabled(false);
    }

    @Override
    public void onLogoutSuccess() {
        //退出登录成功
        EventBusManager.getInstance().post(2002);
        // Posted before finishing so event-bus subscribers, including onEvent's relabel, hear
        // about the logout.
        finish();
    }

    private ArrayList<SettingBean> settingBeansTb = new ArrayList<>();
    private ArrayList<SettingBean> settingBeansUser = new ArrayList<>();
    private ArrayList<SettingBean> settingBeansAbout = new ArrayList<>();

    @Override
    protected void onDestroy() {
        //回收内存
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so that share-API flows started from this screen
        // receive them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(View view) {

        // The login row is recognized by view id before any list check, so it works regardless of
        // position. The click logs out or logs in depending on the current state.
        if (view.getId() == R.id.btn_logout) {
            if (LoginManager.getInstance().isLogin(getActivity())) {
                mPresenter.logout();
            } else {
                LoginManager.getInstance().login(getActivity());
            }
        } else if (view.getParent() == rvSettingUser) {
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for an unbound view,
            // which matches no case and does nothing.
            int position = rvSettingUser.getChildAdapterPosition(view);
            Log.e("zzc", "onItemClick rvSettingUser " + position);
            switch (position) {
                case 0:
                    //账号与安全
                    if (LoginManager.getInstance().isLogin(getActivity())) {
                        startActivity(new Intent(getActivity(), AccountActivity.class));
                    } else {
                        LoginManager.getInstance().login(getActivity());
                    }
                    break;
                case 1://会员有效期
                    if (!LoginManager.getInstance().isLogin(getActivity())) {
                        LoginManager.getInstance().login(getActivity());
                        break;
                    }
                    // Runs only when a user is logged in.
                    startActivity(new Intent(getActivity(), BuyRecordActivity.class));
                    break;
                case 2://清除音频缓存
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // The dialog reuses the dialog_wx_unbind layout and only swaps its title and
                    // message text; cancel just dismisses it.
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_wx_unbind, null, false);
                    builder.setView(dialogView);
                    TextView tvTitle = dialogView.findViewById(R.id.tv_title_uwx);
                    TextView tvMsg = dialogView.findViewById(R.id.tv_msg_uwx);
                    tvTitle.setText("是否清除音频缓存?");
                    tvMsg.setText("确定后将清除所有下载的音频文件及音频缓存信息");
                    AlertDialog dialog = builder.create();
                    dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
                    dialogView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                        CacheUtils.clearAllCache(this);
                        // position is still 2 here, so the cache row's end text is replaced by the
                        // size measured after clearing.
                        settingBeansUser.get(position).setTextEnd(CacheUtils.getTotalCache(this));
                        adapterUser.notifyDataSetChanged();
                        //音频文件
                        if (FileUtil.deleteDirWihtFile(new File(Api.STORAGE_SONG_FILE))) {
                            String where = "isDownload =?";
                            LitePal.deleteAll(AudioDownRecord.class, where, "1");
                        }
                        // The message is shown whether or not the directory delete succeeded.
                        ArmsUtils.snackbarText("清除音频缓存成功");
                        dialog.dismiss();
                    });
                    dialog.show();
                    break;
            }
        } else if (view.getParent() == rvSettingAbout) {
            int position = rvSettingAbout.getChildAdapterPosition(view);
            Log.e("zzc", "onItemClick rvSettingAbout " + position);
            // Positions 0 to 3 open pages; the row at 4 never reaches this switch because its id
            // is matched first.
            switch (position) {
                case 0:
                    //隐私协议
                    WebViewActivity.startWebViewActivity(this, AppFun.getPrivacyAgreementUrl(this), "隐私协议", true);
                    break;
                case 1:
                    //用户协议
                    WebViewActivity.startWebViewActivity(this, AppFun.getUserAgreementUrl(this), "用户协议", true);
                    break;
                case 2:
                    //当前版本
                    startActivity(new Intent(getActivity(), VersionActivity.class));
                    break;
                case 3:
                    //关于我们
                    WebViewActivity.startWebViewActivity(this, AppFun.getAboutUsUrl(this), "关于我们", true);
                    break;

            }
        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onItemCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {
        // Only toggle_btn is handled. Positions follow the order of rows added to settingBeansTb,
        // and any other position is ignored.
        switch (buttonView.getId()) {
            case R.id.toggle_btn:
                switch (position) {
                    case 0:
                        //使用2G/3G/4G网络
                        DataHelper.setBooleanSF(this, "enable_use_234g", isChecked);
                        break;
                    case 1:
                        //断点听书
                        Log.e("zzc", "onCheckedChanged " + position + isChecked);
                        DataHelper.setBooleanSF(this, "music_debug", isChecked);
                        break;
                }
                break;
        }
    }


    @Subscriber
    public void onEvent(int code) {
        // 2002 is what onLogoutSuccess posts. Index 4 assumes the about list still holds all five
        // rows from initData.
        if (code == 2001 || code == 2002) {
            if (LoginManager.getInstance().isLogin(getActivity())) {
                settingBeansAbout.get(4).setTextStart("退出登录");
            } else {
                settingBeansAbout.get(4).setTextStart("登录");
            }
            adapterAbout.notifyDataSetChanged();
        }
    }

}
