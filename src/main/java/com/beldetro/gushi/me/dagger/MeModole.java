/*
 * Binds MeModel as the implementation wherever MeContract.Model is requested.
 */
package com.beldetro.gushi.me.dagger;

import com.beldetro.gushi.me.mvp.contract.MeContract;
import com.beldetro.gushi.me.mvp.model.MeModel;

import dagger.Binds;

@dagger.Module
public abstract class MeModole {
    @Binds
    abstract MeContract.Model bindBaseHomeModel(MeModel model);

}
