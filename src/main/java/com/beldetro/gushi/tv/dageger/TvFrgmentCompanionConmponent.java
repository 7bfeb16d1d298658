/*
 * Declares the activity-scoped Dagger component that injects a TvFrgment, built from its two
 * modules and AppComponent. Its builder binds the view, activity, fragment and title-click
 * listener as instances.
 */
package com.beldetro.gushi.tv.dageger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.tv.TvFrgment;
import com.beldetro.gushi.tv.mvp.contract.TvFrgmentContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {TvFrgmentCompanionModole.class, com.beldetro.gushi.home.dageger.VlManager.class}, dependencies = AppComponent.class)
public interface TvFrgmentCompanionConmponent {
    void inject(TvFrgment fragment);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(TvFrgmentContract.View  view);
        @BindsInstance
        Builder activity(Activity activity);
        @BindsInstance
        Builder  tvFragment(TvFrgment  tvFragment);
        @BindsInstance
        Builder itmeListner(HomeTitleAdapter.OnClickItmeListenr  itmeListner);

        /**
         * Unlike the four methods above, this one supplies a component dependency rather than a
         * bound instance; build needs all five values.
         */
        Builder appComponent(AppComponent appComponent);
        TvFrgmentCompanionConmponent build();
    }
}
