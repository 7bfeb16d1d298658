/*
 * Dagger module binding the contract's Model interface to AccountChangePhoneModel, so requests for
 * the interface receive that class.
 */
package com.beldetro.gushi.setting.dageger;

import com.beldetro.gushi.setting.mvp.contract.AccountChangePhoneContract;
import com.beldetro.gushi.setting.mvp.model.AccountChangePhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountChangePhoneModole {

    @Binds
    abstract AccountChangePhoneContract.Model bindBaseHomeModel(AccountChangePhoneModel model);

}
