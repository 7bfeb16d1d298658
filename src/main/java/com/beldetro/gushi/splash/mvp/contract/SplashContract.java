/*
 * Defines the two sides of the splash screen's model-view split. The view receives the ad decision
 * and exposes its activity for storage calls. The model returns Rx streams for the ad switch,
 * landing URLs, global config, home tab titles and user info.
 */
package com.beldetro.gushi.splash.mvp.contract;

import android.app.Activity;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.home.bean.GlobalConfigBean;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.home.bean.LandingUrlBean;
import com.beldetro.gushi.main.bean.PersonalCenterBean;
import com.beldetro.gushi.me.bean.request.BaseRequest;
import com.beldetro.gushi.splash.bean.AdPermissionInfo;

import io.reactivex.Observable;

public interface SplashContract {

      interface View extends IView {
          Activity getActivity();
          void enableShowAd(boolean isShow);
      }

      interface Model extends IModel {
            Observable<AdPermissionInfo> enableShowAd(BaseRequest params);
          Observable<LandingUrlBean> getLandingUrl();
          Observable<GlobalConfigBean> initConfig();
          /**
           * In SplashModel, tabType becomes the app_type field, and a null or empty generationId
           * is left out of the request.
           */
          Observable<HomeTabSharBean> getHomeTitle(int tabType, String generationId);
          Observable<PersonalCenterBean> getUserInfo();
      }
}
