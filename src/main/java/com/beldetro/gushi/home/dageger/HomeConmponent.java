/*
 * Declares the activity-scoped HomeBaseFragment component over HomeModole and VlManager, with
 * AppComponent as a dependency.
 */
package com.beldetro.gushi.home.dageger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.home.HomeBaseFragment;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.mvp.contract.HomeBaseContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
        modules = {HomeModole.class,VlManager.class},dependencies = {AppComponent.class}
)
public interface HomeConmponent {
    void inject(HomeBaseFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomeBaseContract.View view);
        @BindsInstance
        Builder activity(Activity activity);
        /**
         * The fragment and the title click listener are bound like the view and the Activity, so
         * build rejects a builder that is missing either of them.
         */
        @BindsInstance
        Builder homBaseFragment(HomeBaseFragment fragment);
        @BindsInstance
        Builder itmeListner(HomeTitleAdapter.OnClickItmeListenr listenr);
        Builder appComponent(AppComponent component);
        HomeConmponent build();
    }
}
