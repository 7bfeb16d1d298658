/*
 * Dagger module that supplies BuyRecordModel wherever BuyRecordContract.Model is requested.
 */
package com.beldetro.gushi.me.dagger;

import com.beldetro.gushi.me.mvp.contract.BuyRecordContract;
import com.beldetro.gushi.me.mvp.model.BuyRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuyRecordModule {

    @Binds
    abstract BuyRecordContract.Model bindBaseHomeModel(BuyRecordModel baseHomeModel);
}
