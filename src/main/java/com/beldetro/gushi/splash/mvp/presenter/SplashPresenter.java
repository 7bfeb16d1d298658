/*
 * Drives the splash screen's startup requests and stores their results where later screens can
 * read them. enableShowAd asks whether to show an ad and reports the answer to the view, and shows
 * the ad when the request fails. initConfig starts five independent requests at once, with no
 * ordering between their results. Each one writes into a static field, AppFun settings, DataHelper
 * storage or the UserInfoManager singleton. Every stream is bound to the view through
 * RxLifecycleUtils before subscribing.
 */
package com.beldetro.gushi.splash.mvp.presenter;

import android.text.TextUtils;

import com.lx.AppManager;
import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.utils.DataHelper;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.constant.AppConstants;
import com.beldetro.gushi.constant.AppFun;
import com.beldetro.gushi.home.bean.GlobalConfigBean;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.home.bean.LandingUrlBean;
import com.beldetro.gushi.home.mvp.model.HomeBaseModel;
import com.beldetro.gushi.main.bean.PersonalCenterBean;
import com.beldetro.gushi.main.bean.UserInfoBean;
import com.beldetro.gushi.main.bean.WeChatInfoBean;
import com.beldetro.gushi.me.bean.request.BaseRequest;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.splash.bean.AdPermissionInfo;
import com.beldetro.gushi.splash.mvp.contract.SplashContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    /**
     * Set by field injection after the constructor runs, and passed to every subscriber below; it
     * is null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The request carries only what a default-constructed BaseRequest holds.
     */
    public void enableShowAd() {
        BaseRequest params = new BaseRequest();

        mModel.enableShowAd(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AdPermissionInfo>(mErrorHandler, mRootView, 0) {
                    @Override
                    public void onDataSuccess(@NonNull AdPermissionInfo data) {
                        mRootView.enableShowAd(data.ad_switch);
                    }


                    // Overriding onError replaces the subscriber's own error path, so any failure
                    // calls enableShowAd(true) and the ad is shown by default.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.enableShowAd(true);
                    }
                });
    }

    /**
     * The five subscriptions are fired back to back and complete in any order, and a failure in
     * one does not stop the others.
     */
    public void initConfig() {
        mModel.initConfig()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GlobalConfigBean>(mErrorHandler, mRootView, 0) {
                    @Override
                    public void onDataSuccess(@NonNull GlobalConfigBean globalConfigBean) {
                        // Assigned to a static field on HomeBaseModel, so other screens read it
                        // for the rest of the process.
                        HomeBaseModel.vip_album_free_audio_count = globalConfigBean.getVip_album_free_audio_count();
                        AppFun.setManualCustomerService(mRootView.getActivity(), globalConfigBean.getManual_customer_service());
                        AppFun.setOfficialWebsite(mRootView.getActivity(), globalConfigBean.getOfficial_website());
                        AppFun.setBusinessCooperation(mRootView.getActivity(), globalConfigBean.getBusiness_cooperation());
                        // Only the first versions entry is consulted. A null list, an empty list
                        // or a null first entry stores "0", and so does a first entry whose app_id
                        // is not "1". For example, a first entry with app_id "1" and code "57"
                        // stores "57", while one with app_id "2" stores "0".
                        if (globalConfigBean.getVersions() != null && globalConfigBean.getVersions().size() > 0 && globalConfigBean.getVersions().get(0) != null) {
                            if ("1".equals(globalConfigBean.getVersions().get(0).getApp_id()))
                                AppFun.setLatestVersionCode(mRootView.getActivity(), globalConfigBean.getVersions().get(0).getApp_version_code());
                            else
                                AppFun.setLatestVersionCode(mRootView.getActivity(), "0");
                        } else
                            AppFun.setLatestVersionCode(mRootView.getActivity(), "0");
                    }
                });



        mModel.getLandingUrl()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LandingUrlBean>(mErrorHandler, mRootView, 0) {
                    @Override
                    public void onDataSuccess(@NonNull LandingUrlBean landingUrlBean) {
                        // Each entry is sorted by app_landing_type; types "1" and "3" match but
                        // store nothing, and any other type is ignored.
                        for (LandingUrlBean.LandingUrl landingUrl : landingUrlBean.getList()) {
                            if ("1".equals(landingUrl.getApp_landing_type())) {

                            } else if ("2".equals(landingUrl.getApp_landing_type())) {
                                // Type "2" entries count only for app_id "1" on page "4". The
                                // landing mark then picks which AppFun URL setter receives the
                                // entry's url, and marks matching no constant are skipped.
                                if ("1".equals(landingUrl.getApp_id()) && "4".equals(landingUrl.getApp_page_id())) {
                                    if (AppConstants.WELFARE_CENTRE_URL_MARK.equals(landingUrl.getApp_landing_mark()))
                                        AppFun.setWelfareCentreUrl(mRootView.getActivity(), landingUrl.getUrl());
                                    else if (AppConstants.OPEN_VIP_URL_MARK.equals(landingUrl.getApp_landing_mark()))
                                        AppFun.setOpenVipUrl(mRootView.getActivity(), landingUrl.getUrl());
                                    else if (AppConstants.BUSINESS_URL_MARK.equals(landingUrl.getApp_landing_mark()))
                                        AppFun.setBusinessUrl(mRootView.getActivity(), landingUrl.getUrl());
                                    else if (AppConstants.ADVICE_FEEDBACK_URL_MARK.equals(landingUrl.getApp_landing_mark()))
                                        AppFun.setAdviceFeedbackUrl(mRootView.getActivity(), landingUrl.getUrl());
                                    else if (AppConstants.INVITATION_URL_MARK.equals(landingUrl.getApp_landing_mark()))
                                        AppFun.setInvitationUrl(mRootView.getActivity(), landingUrl.getUrl());
                                    else if (AppConstants.COUPON_CENTER_URL_MARK.equals(landingUrl.getApp_landing_mark()))
                                        AppFun.setCouponCenterUrl(mRootView.getActivity(), landingUrl.getUrl());
                                    else if (AppConstants.CLOUD_CAT_ELVES_URL_MARK.equals(landingUrl.getApp_landing_mark()))
                                        AppFun.setCloudCatElvesUrl(mRootView.getActivity(), landingUrl.getUrl());
                                    else if (AppConstants.USER_AGREEMENT_URL_MARK.equals(landingUrl.getApp_landing_mark()))
                                        AppFun.setUserAgreementUrl(mRootView.getActivity(), landingUrl.getUrl());
                                    else if (AppConstants.PRIVACY_AGREEMENT_URL_MARK.equals(landingUrl.getApp_landing_mark()))
                                        AppFun.setPrivacyAgreementUrl(mRootView.getActivity(), landingUrl.getUrl());
                                    else if (AppConstants.ABOUT_US_URL_MARK.equals(landingUrl.getApp_landing_mark()))
                                        AppFun.setAboutUsUrl(mRootView.getActivity(), landingUrl.getUrl());
                                    else if (AppConstants.COPYRIGHT_AGREEMENT_URL_MARK.equals(landingUrl.getApp_landing_mark()))
                                        AppFun.setCopyRightAgreementUrl(mRootView.getActivity(), landingUrl.getUrl());
                                }

                            } else if ("3".equals(landingUrl.getApp_landing_type())) {

                            } else if ("4".equals(landingUrl.getApp_landing_type())) {
                                // Type "4" entries need app_id "1" and app_type "2". Page "2" with
                                // the album share mark sets the album share URL, and page "3" with
                                // the audio share mark sets the audio one.
                                if ("1".equals(landingUrl.getApp_id()) && "2".equals(landingUrl.getApp_type())) {
                                    if ("2".equals(landingUrl.getApp_page_id())) {
                                        if (AppConstants.TOP_SHARE_ALBUM_URL_MARK.equals(landingUrl.getApp_landing_mark()))
                                            AppFun.setTopShareAlbumUrl(mRootView.getActivity(), landingUrl.getUrl());
                                    } else if ("3".equals(landingUrl.getApp_page_id())) {
                                        if (AppConstants.TOP_SHARE_AUDIO_URL_MARK.equals(landingUrl.getApp_landing_mark()))
                                            AppFun.setTopShareAudioUrl(mRootView.getActivity(), landingUrl.getUrl());
                                    }
                                }
                            }
                        }
                    }
                });


        // Tab type 1 with no generation filter. Only a non-null, non-empty generation list reaches
        // setGenerationBeanVideoList; otherwise UserInfoManager is left as it was.
        mModel.getHomeTitle(1, null)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeTabSharBean>(mErrorHandler, mRootView, 0) {
                    @Override
                    public void onDataSuccess(@NonNull HomeTabSharBean homeTabSharBean) {
                        if (homeTabSharBean.getGeneration() != null && homeTabSharBean.getGeneration().size() > 0) {
                            UserInfoManager.getInstance().setGenerationBeanVideoList(homeTabSharBean.getGeneration());
                        }
                    }
                });

        // The same request for tab type 2, feeding the audio list under the same non-empty rule.
        mModel.getHomeTitle(2, null)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeTabSharBean>(mErrorHandler, mRootView, 0) {
                    @Override
                    public void onDataSuccess(@NonNull HomeTabSharBean homeTabSharBean) {
                        if (homeTabSharBean.getGeneration() != null && homeTabSharBean.getGeneration().size() > 0) {
                            UserInfoManager.getInstance().setGenerationBeanAudioList(homeTabSharBean.getGeneration());
                        }
                    }
                });

        mModel.getUserInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PersonalCenterBean>(mErrorHandler, mRootView, 0){
                    @Override
                    public void onDataSuccess(@NotNull PersonalCenterBean personalCenterBean){
                        // The WeChat nickname is saved only when none is stored under
                        // "app_user_wechat", so an existing stored nickname is never overwritten
                        // here.
                        UserInfoBean userInfoBean = personalCenterBean.getUser();
                        if (userInfoBean != null) {
                            String nickname = DataHelper.getStringSF(mRootView.getActivity(), "app_user_wechat");
                            if (TextUtils.isEmpty(nickname)) {
                                //设置微信昵称
                                WeChatInfoBean weChatInfoBean = userInfoBean.getApp_user_wechat_info();
                                if (weChatInfoBean != null) {
                                    nickname = weChatInfoBean.getNickname();
                                    // The value from getNickname is written as is, even if it is
                                    // empty or null.
                                    DataHelper.setStringSF(mRootView.getActivity(),"app_user_wechat", nickname);
                                }
                            }
                        }

                        // Runs even when getUser returned null, so UpaDateInf can receive null.
                        UserInfoManager.getInstance().UpaDateInf(userInfoBean);
                    }
                });


    }

}
