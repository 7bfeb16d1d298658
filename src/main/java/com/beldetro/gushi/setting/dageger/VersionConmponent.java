/*
 * Declares the activity-scoped component for VersionActivity. It depends on AppComponent and takes
 * its model binding from VersionModole, and its Builder binds the view and the activity as
 * instances before build.
 */
package com.beldetro.gushi.setting.dageger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.setting.VersionActivity;
import com.beldetro.gushi.setting.mvp.contract.VersionContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VersionModole.class,dependencies = AppComponent.class)
public interface VersionConmponent {
    void inject(VersionActivity activity);
    @Component.Builder
    interface  Builder{
        @BindsInstance
        Builder view(VersionContract.View view);
        @BindsInstance
        Builder activity(Activity activity);
        Builder appComponent(AppComponent appComponent);
        VersionConmponent build();

    }
}
