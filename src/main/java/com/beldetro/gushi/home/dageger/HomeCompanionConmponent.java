/*
 * Declares the activity-scoped HomeFragment component over HomeCompanionModole and VlManager, with
 * AppComponent as a dependency; its builder needs a view, an Activity and the AppComponent before
 * build.
 */
package com.beldetro.gushi.home.dageger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.home.HomeFragment;
import com.beldetro.gushi.home.mvp.contract.HomeContract;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 首页控件功能
 */
@ActivityScope
@Component(
        modules = {HomeCompanionModole.class, VlManager.class},dependencies = {AppComponent.class}
)
public interface HomeCompanionConmponent {
    void inject(HomeFragment mFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomeContract.View view);
        @BindsInstance
        Builder activity(Activity activity);
        /**
         * A plain setter rather than a bound instance: the AppComponent supplies dependencies
         * through its getters.
         */
        Builder appComponent(AppComponent component);
        HomeCompanionConmponent build();
    }
}
