/*
 * Declares the activity-scoped component that injects MeFrgment, taking the view and Activity as
 * bound instances and AppComponent as a dependency.
 */
package com.beldetro.gushi.me.dagger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.me.MeFrgment;
import com.beldetro.gushi.me.mvp.contract.MeContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MeModole.class, VlManager.class})
public interface MeConmponent {
    void inject(MeFrgment frgment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeConmponent build();

        /**
         * The Activity bound here is the argument VlManager's providers take.
         */
        @BindsInstance
        Builder activity(Activity activity);

    }
}
