/*
 * Declares an activity-scoped Dagger component that injects ClassFicationAtivity. It combines the
 * model binding from ClassiFicationModole with the layout manager from VlManager, and it takes
 * shared services from AppComponent.
 */
package com.beldetro.gushi.classification.dageger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.classification.ClassFicationAtivity;
import com.beldetro.gushi.classification.mvp.contract.ClassiFicationContract;
import com.beldetro.gushi.home.dageger.VlManager;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ClassiFicationModole.class, VlManager.class})
public interface ClassiFicationConmponent {
    void inject(ClassFicationAtivity classFicationAtivity);

    @Component.Builder
    interface Builder {

        /**
         * The view and activity passed here are bound as instances. The activity is what the
         * layout manager and presenter are built from.
         */
        @BindsInstance
        Builder view(ClassiFicationContract.View view);

        @BindsInstance
        Builder activity(Activity activity);

        Builder appComponent(AppComponent appComponent);

        ClassiFicationConmponent build();
    }
}
