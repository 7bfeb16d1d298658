/*
 * Activity-scoped Dagger component contract: the builder takes the change-phone view and the
 * activity as bound instances plus the AppComponent dependency. The built component's inject fills
 * that activity, using the Model binding from AccountChangePhoneModole.
 */
package com.beldetro.gushi.setting.dageger;

import android.app.Activity;

import com.lx.component.AppComponent;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.setting.AccountChangePhoneActivity;
import com.beldetro.gushi.setting.mvp.contract.AccountChangePhoneContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AccountChangePhoneModole.class, dependencies = AppComponent.class)
public interface AccountChangePhoneConmponent {

    void inject(AccountChangePhoneActivity accountChangePhoneActivity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(AccountChangePhoneContract.View view);

        @BindsInstance
        Builder activity(Activity activity);

        Builder appComponent(AppComponent appComponent);

        AccountChangePhoneConmponent build();
    }
}
