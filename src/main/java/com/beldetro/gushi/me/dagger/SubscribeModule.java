/*
 * Maps SubscribeContract.Model requests onto SubscribeModel, letting the presenter receive the
 * model through its contract type.
 */
package com.beldetro.gushi.me.dagger;

import com.beldetro.gushi.me.mvp.contract.SubscribeContract;
import com.beldetro.gushi.me.mvp.model.SubscribeModel;

import dagger.Binds;

@dagger.Module
public abstract class SubscribeModule {
    @Binds
    abstract SubscribeContract.Model bindBaseHomeModel(SubscribeModel model);

}
