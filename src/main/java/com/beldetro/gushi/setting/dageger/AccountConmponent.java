/*
 * Activity-scoped Dagger component contract whose builder takes the account view, the activity and
 * the AppComponent dependency. Its inject fills AccountActivity, using the Model binding from
 * AccountModole.
 */
package com.beldetro.gushi.setting.dageger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.setting.AccountActivity;
import com.beldetro.gushi.setting.mvp.contract.AccountContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AccountModole.class, dependencies = AppComponent.class)
public interface AccountConmponent {

    void inject(AccountActivity accountActivity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(AccountContract.View view);

        @BindsInstance
        Builder activity(Activity activity);

        /**
         * Not a bound instance: only objects that AppComponent exposes become available through
         * it.
         */
        Builder appComponent(AppComponent appComponent);

        AccountConmponent build();
    }
}
