/*
 * Activity-scoped Dagger component that injects BuyRecordActivity from BuyRecordModule, VlManager
 * and the app-wide AppComponent. Its builder binds the given view and activity directly into the
 * graph, and it needs an AppComponent before build.
 */
package com.beldetro.gushi.me.dagger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.me.BuyRecordActivity;
import com.beldetro.gushi.me.mvp.contract.BuyRecordContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {BuyRecordModule.class,VlManager.class},dependencies = AppComponent.class)
public interface BuyRecordComponent {
    void inject(BuyRecordActivity homeActivity);
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(BuyRecordContract.View view);
        @BindsInstance
        Builder activity(Activity activity);
        Builder appComponent(AppComponent appComponent);
        BuyRecordComponent build();
    }
}
