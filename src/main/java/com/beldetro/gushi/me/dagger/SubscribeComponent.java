/*
 * Declares the activity-scoped component for SubscribeActivity; DaggerSubscribeComponent
 * implements it, with bindings from SubscribeModule and VlManager.
 */
package com.beldetro.gushi.me.dagger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.me.SubscribeActivity;
import com.beldetro.gushi.me.mvp.contract.SubscribeContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {SubscribeModule.class,VlManager.class})
public interface SubscribeComponent {
    void inject(SubscribeActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * Instances bound here become providers directly, without a module method. build rejects a
         * builder where any of the three setters was not called.
         */
        @BindsInstance
       Builder view(SubscribeContract.View view);

        Builder appComponent(AppComponent appComponent);

        SubscribeComponent build();

        @BindsInstance
        Builder activity(Activity activity);

    }
}
