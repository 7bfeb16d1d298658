/*
 * Declares the activity-scoped component for the demo screen: it depends on AppComponent for
 * shared services, takes the view as a bound instance through its builder, and exposes inject to
 * fill a DemoActivity.
 */
package com.beldetro.gushi.demo.dagger;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.demo.DemoActivity;
import com.beldetro.gushi.demo.mvp.contract.DemoContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DemoModole.class)
public interface DemoConmponent {

    void inject(DemoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DemoContract.View view);

        Builder appComponent(AppComponent appComponent);

        DemoConmponent build();
    }
}
