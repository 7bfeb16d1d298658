/*
 * Activity-scoped Dagger component for ChildActivity. Its builder binds the view and the activity
 * as instances and takes AppComponent as a dependency, and ChildModole supplies the model binding.
 */
package com.beldetro.gushi.child.dageger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.child.ChildActivity;
import com.beldetro.gushi.child.mvp.contract.ChildContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ChildModole.class)
public interface ChildConmponent {
    void inject(ChildActivity activity);
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(ChildContract.View view);

        @BindsInstance
        Builder activity(Activity activity);

        Builder appComponent(AppComponent appComponent);

        ChildConmponent build();
    }
}
