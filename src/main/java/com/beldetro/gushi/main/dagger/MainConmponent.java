/*
 * Declares the activity-scoped graph for MainActivity. It draws shared services from AppComponent
 * and bindings from MainModule, and it must be built with a view, an AppComponent and the activity
 * before inject can fill the activity's fields.
 */
package com.beldetro.gushi.main.dagger;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.main.mvp.contract.MainContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainConmponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(MainContract.View view);

        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder activity(MainActivity activity);

        MainConmponent build();
    }
}
