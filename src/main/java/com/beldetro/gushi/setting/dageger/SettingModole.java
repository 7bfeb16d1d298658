/*
 * Tells Dagger to satisfy any request for SettingContract.Model with the SettingModel instance,
 * with no provider method body.
 */
package com.beldetro.gushi.setting.dageger;

import com.beldetro.gushi.setting.mvp.contract.SettingContract;
import com.beldetro.gushi.setting.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModole  {
    @Binds
    abstract SettingContract.Model bindBaseHomeModel(SettingModel model);
}
