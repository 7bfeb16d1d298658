/*
 * Makes the splash component satisfy requests for the contract's Model with the injectable
 * SplashModel.
 */
package com.beldetro.gushi.splash.dagger;

import com.beldetro.gushi.splash.mvp.contract.SplashContract;
import com.beldetro.gushi.splash.mvp.model.SplashModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {

    @Binds
    abstract SplashContract.Model bindBaseHomeModel(SplashModel model);
}
