/*
 * Declares the activity-scoped Dagger component for SettingActivity, which draws shared services
 * from AppComponent and its model binding from SettingModole. Its Builder takes the view and the
 * activity as bound instances and the AppComponent as a dependency.
 */
package com.beldetro.gushi.setting.dageger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.setting.SettingActivity;
import com.beldetro.gushi.setting.mvp.contract.SettingContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingModole.class,dependencies = AppComponent.class)
public interface SettingConmponent {
    void inject(SettingActivity activity);
    @Component.Builder
    interface  Builder{
        @BindsInstance
        Builder view(SettingContract.View view);
        @BindsInstance
        Builder activity(Activity activity);
        Builder appComponent(AppComponent appComponent);
        SettingConmponent build();

    }
}
