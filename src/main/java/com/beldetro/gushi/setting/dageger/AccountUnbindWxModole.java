/*
 * Dagger module binding AccountUnbindWxContract.Model to AccountUnbindWxModel, so requests for the
 * interface receive that class.
 */
package com.beldetro.gushi.setting.dageger;

import com.beldetro.gushi.setting.mvp.contract.AccountUnbindWxContract;
import com.beldetro.gushi.setting.mvp.model.AccountUnbindWxModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountUnbindWxModole {

    @Binds
    abstract AccountUnbindWxContract.Model bindBaseHomeModel(AccountUnbindWxModel model);

}
