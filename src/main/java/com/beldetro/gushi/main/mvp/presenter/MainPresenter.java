/*
 * Coordinates the main screen. It fills the injected fragment list for the view pager, styles a
 * row of bottom tab TextViews, reacts to integer codes from the event bus and fires network calls
 * through MainContract.Model. initFragment and initBntView must run before sceleFrgement, which
 * reads both the fragment list and the stored view array. Each subscription is bound to the view's
 * lifecycle and routes errors through the injected RxErrorHandler. The user-info branch of onEvent
 * can chain a child-profile update that posts 3001 again, which starts another user-info fetch.
 */
package com.beldetro.gushi.main.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lx.AppManager;
import com.lx.EventBusManager;
import com.lx.base.BaseFragment;
import com.lx.music.LogUtil;
import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.DataHelper;
import com.lx.utils.RxLifecycleUtils;
import com.umeng.analytics.MobclickAgent;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.R;
import com.beldetro.gushi.app.MyApp;
import com.beldetro.gushi.constant.AppFun;
import com.beldetro.gushi.home.HomeBaseFragment;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.login.popwin.LoginManager;
import com.beldetro.gushi.main.HomeSeleFragmet;
import com.beldetro.gushi.main.bean.DeviceInfoBean;
import com.beldetro.gushi.main.bean.PersonalCenterBean;
import com.beldetro.gushi.main.bean.UserInfoBean;
import com.beldetro.gushi.main.bean.WeChatInfoBean;
import com.beldetro.gushi.main.mvp.contract.MainContract;
import com.beldetro.gushi.me.MeFrgment;
import com.beldetro.gushi.me.bean.request.ListRequest;
import com.beldetro.gushi.me.bean.response.AlbumData;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.shopin.ShopinFrgment;
import com.beldetro.gushi.tv.TvFrgment;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.beldetro.gushi.utils.ThemeColorUtils;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * This list backs the view pager; initFragment refills it with the four tab fragments in tab
     * order.
     */
    @Inject
    List<BaseFragment> fragments;
    /**
     * initFragment calls notifyDataSetChanged on this object after the list is refilled.
     */
    @Inject
    HomeSeleFragmet fragmet;
    @Inject
    MeFrgment meFrgment;
    @Inject
    HomeBaseFragment homeBaseFragment;
    @Inject
    ShopinFrgment shopinFrgment;
    @Inject
    TvFrgment tvFrgment;
    /**
     * Holds the bottom tab views in the order passed to initBntView. Indices 0 to 3 line up with
     * the fragment order tv, homeBase, shopin and me, and with the icon cases in sceleFrgement.
     */
    private TextView[] view;
    /**
     * Holds a scratch icon; each use in sceleFrgement reassigns it before reading it.
     */
    private Drawable drawable;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onCreate() {


    }

    /**
     * References are cleared after the base teardown, so the presenter stops holding the fragments
     * and their list once the activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.meFrgment = null;
        this.homeBaseFragment = null;
        this.shopinFrgment = null;
        this.tvFrgment = null;
        fragmet = null;
        this.fragments = null;
    }

    /**
     * Clearing before appending means repeated calls leave exactly four entries in the order tv,
     * homeBase, shopin, me. These positions are the indices that sceleFrgement and the view pager
     * use.
     */
    public void initFragment() {
        if (fragments != null && fragments.size() > 0) {
            fragments.clear();
        }
        fragments.add(tvFrgment);
        fragments.add(homeBaseFragment);
        fragments.add(shopinFrgment);
        fragments.add(meFrgment);

        if (null != fragmet) {
            fragmet.notifyDataSetChanged();
        }
    }

    /**
     * Stores the tab views for later styling and reads enable_show_ad, which defaults to true,
     * through the view's Activity.
     */
    public void initBntView(TextView... view) {
        this.view = view;
        boolean enable_show_ad = SharedXmlUtil.getInstance(mRootView.getActivity()).read("enable_show_ad", true);

        // hide the first and third tabs when ads are disabled
        if (!enable_show_ad) {
            sceleBntViewVis(0, 2);
        }
    }

    /**
     * Sets each listed index to GONE. Every index must lie within the array stored by initBntView,
     * and a null varargs array is ignored.
     */
    public void sceleBntViewVis(int... index) {
        if (index != null) {
            for (int position : index) {
                view[position].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches the pager to index and restyles the tabs. When index is within the fragment list,
     * every tab is first reset to grey #A7A9AD with its unselected icon. The chosen tab then gets
     * its selected icon and theme, and bntView turns #0EB2BE. For example, index 2 leaves tabs 0,
     * 1 and 3 grey with unselected icons, shows the selected shopin icon and turns the status bar
     * red.
     */
    public void sceleFrgement(int index, ViewPager viewPager, TextView bntView) {
        Map<String, Object> map = new HashMap<>();
        if (fragments.size() > index) {
            for (TextView child : view) {
                child.setTextColor(Color.parseColor("#A7A9AD"));
            }

            // Bounds are set to the intrinsic size because setCompoundDrawables draws with the
            // drawable's existing bounds. The switch only covers 0 to 3, so any further views only
            // get the grey text.
            for (int i = 0; i < view.length; i++) {
                view[i].setTextColor(Color.parseColor("#A7A9AD"));
                switch (i) {
                    case 0:
                        drawable = bntView.getContext().getDrawable(R.mipmap.home_unsele_tv);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        view[i].setCompoundDrawables(null, drawable, null, null);
                        continue;
                    case 1:
                        drawable = bntView.getContext().getDrawable(R.mipmap.home_unsele_music);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        view[i].setCompoundDrawables(null, drawable, null, null);
                        continue;
                    case 2:
                        drawable = bntView.getContext().getDrawable(R.mipmap.home_unsele_shopin);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        view[i].setCompoundDrawables(null, drawable, null, null);
                        continue;
                    case 3:
                        drawable = bntView.getContext().getDrawable(R.mipmap.home_unsele_me);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        view[i].setCompoundDrawables(null, drawable, null, null);
                        break;
                }
            }

            // Tabs 0 and 1 set the static banner flags so only one of them is true, and they apply
            // their banner only when its path is non-null. Tabs 2 and 3 clear both flags and set
            // the status bar colour directly: red for 2, ThemeColorUtils.navColor for 3. The
            // click_tab_type value is what gets logged.
            switch (index) {
                case 0:
                    map.put("click_tab_type", "宝宝看");
                    ThemeColorUtils.isVideoBannerSwitch = true;
                    ThemeColorUtils.isAudioBannerSwitch = false;
                    if (ThemeColorUtils.getInstance().getVideoBannerPath() != null) {
                        ThemeColorUtils.getInstance().changeVideoBanner(mRootView.getActivity());
                    }
                    drawable = bntView.getContext().getDrawable(R.mipmap.home_sele_tv);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    view[index].setCompoundDrawables(null, drawable, null, null);
                    break;
                case 1:
                    map.put("click_tab_type", "宝宝听");
                    ThemeColorUtils.isVideoBannerSwitch = false;
                    ThemeColorUtils.isAudioBannerSwitch = true;
                    if (ThemeColorUtils.getInstance().getAudioBannerPath() != null) {
                        ThemeColorUtils.getInstance().changeAudioBanner(mRootView.getActivity());
                    }
                    drawable = bntView.getContext().getDrawable(R.mipmap.home_sele_music);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    view[index].setCompoundDrawables(null, drawable, null, null);
                    break;
                case 2:
                    map.put("click_tab_type", "商城");
                    ThemeColorUtils.isVideoBannerSwitch = false;
                    ThemeColorUtils.isAudioBannerSwitch = false;
                    ThemeColorUtils.setStatusColor(mRootView.getActivity(), Color.RED);
                    drawable = bntView.getContext().getDrawable(R.mipmap.home_sele_shopin);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    view[index].setCompoundDrawables(null, drawable, null, null);
                    break;
                case 3:
                    map.put("click_tab_type", "我的");
                    ThemeColorUtils.isVideoBannerSwitch = false;
                    ThemeColorUtils.isAudioBannerSwitch = false;
                    ThemeColorUtils.setStatusColor(mRootView.getActivity(), ThemeColorUtils.navColor);
                    drawable = bntView.getContext().getDrawable(R.mipmap.home_sele_me);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    view[index].setCompoundDrawables(null, drawable, null, null);
                    break;
            }
            // The highlight colour is applied after the reset loop so the loop does not overwrite
            // it; bntView is expected to be the tab at index.
            bntView.setTextColor(Color.parseColor("#0EB2BE"));
        }
        // Runs even when index is outside the fragment list, in which case none of the styling
        // above took place; false jumps without a scroll animation.
        viewPager.setCurrentItem(index, false);
        // Logged as click_main on every call; the map is empty when index was out of range.
        MobclickAgent.onEventObject(mRootView.getActivity(), "click_main", map);
    }


    /**
     * Receives integer codes posted on the simple EventBus; codes not listed below are ignored.
     */
    @Subscriber
    public void onEvent(int code) {
        // 104 starts the login flow through LoginManager on the current Activity.
        if (code == 104) {
          LoginManager.getInstance().login(mRootView.getActivity());

        } else if (code == 10000) {
            // 10000 calls AppManager.killAll and then starts MainActivity from this view's
            // Activity.
            AppManager.getAppManager().killAll();
            mRootView.getActivity().startActivity(new Intent(mRootView.getActivity(), MainActivity.class));
        } else if (code == 2002) {

            // 2002 writes null over the stored token and user keys, clears the user held by
            // UserInfoManager, then posts 3002, the same code posted after a user-info load below.
            DataHelper.setStringSF(mRootView.getActivity(), "token", null);
            DataHelper.setStringSF(mRootView.getActivity(), "app_user_phone", null);
            DataHelper.setStringSF(mRootView.getActivity(), "app_user_wechat", null);
            DataHelper.setStringSF(mRootView.getActivity(), "app_user_id", null);

            UserInfoManager.getInstance().UpaDateInf(null);
            EventBusManager.getInstance().post(3002);

        } else if (code == 1001 || code == 2001||code==3001) {
            // 1001, 2001 and 3001 all reload the profile. Because 3001 is also posted after a
            // successful child update further down, that update leads to one more fetch.
            mModel.getUserInfo()
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<PersonalCenterBean>(mErrorHandler, mRootView, 0) {
                        @Override
                        public void onDataSuccess(@NotNull PersonalCenterBean personalCenterBean) {
                            UserInfoBean user = personalCenterBean.getUser();
                            if(user!=null){
                                // The nickname is copied only when no app_user_wechat value is
                                // stored yet, so an existing value is never overwritten here.
                                if (TextUtils.isEmpty(DataHelper.getStringSF(mRootView.getActivity(), "app_user_wechat"))) {
                                    WeChatInfoBean app_user_wechat_info = user.getApp_user_wechat_info();
                                    if (app_user_wechat_info != null) {
                                        String nickname = app_user_wechat_info.getNickname();
                                        DataHelper.setStringSF(mRootView.getActivity(), "app_user_wechat", nickname);
                                    }
                                }

                                // With no children from the server but a locally stored birthday
                                // and sex, a child record is sent with no avatar and a fixed
                                // nickname. When children exist, the server's birthday and gender
                                // overwrite the local values instead.
                                if (user.getChildren() == null) {
                                    if(!TextUtils.isEmpty(AppFun.getChildBirthday(mRootView.getActivity()))&&!TextUtils.isEmpty(AppFun.getChildSex(mRootView.getActivity()))){
                                        String childSex = AppFun.getChildSex(mRootView.getActivity());
                                        String childBirthday = AppFun.getChildBirthday(mRootView.getActivity());
                                        mModel.updateChildInfo(null,"宝宝",childSex,childBirthday)
                                                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                                .subscribe(new ErrorHandleSubscriber<TokenBean>(mErrorHandler, mRootView, 0) {
                                                    @Override
                                                    public void onDataSuccess(@NotNull TokenBean tokenBean) {
                                                        LogUtil.e("zzctag","onDataSuccess "+tokenBean.getMsg());
                                                        EventBusManager.getInstance().post(3001);
                                                    }
                                                });
                                    }
                                } else {
                                    AppFun.setChildBirthday(mRootView.getActivity(), user.getChildren().getApp_user_child_birthday());
                                    AppFun.setChildSex(mRootView.getActivity(), user.getChildren().getApp_user_child_gender());
                                }
                            }


                            // Also runs when user is null, so UserInfoManager receives null and
                            // 3002 is still posted.
                            UserInfoManager.getInstance().UpaDateInf(user);
                            EventBusManager.getInstance().post(3002);
                        }
                    });
        }
    }

    /**
     * Sends the device registration built by MainModel.saveDeviceInfo; failures go through
     * RxErrorHandler.
     */
    public void upDeviceInfo(Context context) {
        mModel.saveDeviceInfo(context)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DeviceInfoBean>(mErrorHandler, mRootView, 0) {
                    @Override
                    public void onDataSuccess(DeviceInfoBean response) {
                        String is_first_install = response.getIs_first_install();
                        if ("1".equals(is_first_install)) {

                        }
                    }
                });
    }


    /**
     * Reports one play of audio_id; the TokenBean response is not read.
     */
    public void upLoadPlayReport(String audio_id) {
        mModel.uploadAudioPlay(audio_id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TokenBean>(mErrorHandler, mRootView, 0) {
                    @Override
                    public void onDataSuccess(@NonNull TokenBean tokenBean) {

                    }
                });
    }


    /**
     * The request is made only when DataHelper holds a non-empty token, asking for page "1" with
     * size "10". onError is overridden without calling super, so the ErrorHandleSubscriber's own
     * onError is not run for this request.
     */
    public void initTokenStatus() {
        String stringSF = DataHelper.getStringSF(MyApp.getContext(), "token");
        if (!TextUtils.isEmpty(stringSF)) {
            mModel.getLookRecord(new ListRequest("1", "10"))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<AlbumData>(mErrorHandler, mRootView, 0) {
                        @Override
                        public void onDataSuccess(@NonNull AlbumData data) {

                        }

                        @Override
                        public void onError(@NonNull Throwable error) {
                        }
                    });
        }
    }
}
