/*
 * Activity-scoped Dagger component contract whose builder takes the unbind view, the activity and
 * the AppComponent dependency. Its inject fills AccountUnbindWxActivity, using the Model binding
 * from AccountUnbindWxModole.
 */
package com.beldetro.gushi.setting.dageger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.setting.AccountUnbindWxActivity;
import com.beldetro.gushi.setting.mvp.contract.AccountUnbindWxContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AccountUnbindWxModole.class, dependencies = AppComponent.class)
public interface AccountUnbindWxConmponent {

    void inject(AccountUnbindWxActivity accountUnbindWxActivity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(AccountUnbindWxContract.View view);

        @BindsInstance
        Builder activity(Activity activity);

        /**
         * Component dependency: only objects that AppComponent exposes can be drawn from it.
         */
        Builder appComponent(AppComponent appComponent);

        AccountUnbindWxConmponent build();
    }
}
