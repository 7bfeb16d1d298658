/*
 * Dagger module binding AccountContract.Model to AccountModel, so requests for the interface
 * receive that class.
 */
package com.beldetro.gushi.setting.dageger;

import com.beldetro.gushi.setting.mvp.contract.AccountContract;
import com.beldetro.gushi.setting.mvp.model.AccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountModole {

    @Binds
    abstract AccountContract.Model bindBaseHomeModel(AccountModel model);

}
