/*
 * Tells Dagger to satisfy requests for ChildContract.Model with the injectable ChildModel.
 */
package com.beldetro.gushi.child.dageger;

import com.beldetro.gushi.child.mvp.contract.ChildContract;
import com.beldetro.gushi.child.mvp.model.ChildModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChildModole {
    @Binds
    abstract ChildContract.Model bindBaseHomeModel(ChildModel model);
}
