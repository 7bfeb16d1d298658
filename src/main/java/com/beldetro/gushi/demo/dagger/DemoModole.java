/*
 * Module telling the component to supply DemoModel wherever DemoContract.Model is requested.
 */
package com.beldetro.gushi.demo.dagger;

import com.beldetro.gushi.demo.mvp.contract.DemoContract;
import com.beldetro.gushi.demo.mvp.model.DemoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DemoModole {


    @Binds
    abstract DemoContract.Model bindModel(DemoModel model);
}
