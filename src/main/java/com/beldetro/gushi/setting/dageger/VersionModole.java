/*
 * Binds VersionContract.Model to VersionModel, so any request for the contract's model receives
 * the concrete VersionModel.
 */
package com.beldetro.gushi.setting.dageger;

import com.beldetro.gushi.setting.mvp.contract.VersionContract;
import com.beldetro.gushi.setting.mvp.model.VersionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VersionModole  {
    @Binds
    abstract VersionContract.Model bindBaseHomeModel(VersionModel model);
}
