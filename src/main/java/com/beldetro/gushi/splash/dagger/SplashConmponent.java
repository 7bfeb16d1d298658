/*
 * Declares the activity-scoped splash component, which takes shared services from AppComponent and
 * uses SplashModule to bind the model interface.
 */
package com.beldetro.gushi.splash.dagger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.splash.SplashActivity;
import com.beldetro.gushi.splash.mvp.contract.SplashContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = SplashModule.class
)
public interface SplashConmponent {
    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SplashContract.View view);

        @BindsInstance
        Builder activity(Activity activity);

        /**
         * Not marked BindsInstance: the app component is a component dependency, and its exposed
         * methods supply objects such as the repository manager.
         */
        Builder appComponent(AppComponent appComponent);

        SplashConmponent build();
    }
}
