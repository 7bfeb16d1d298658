/*
 * Maps requests for the contract's Model type onto SearchHomeModel, so the model is built by its
 * @Inject constructor.
 */
package com.beldetro.gushi.search.dagger;

import com.beldetro.gushi.search.mvp.contract.SearchHomeContract;
import com.beldetro.gushi.search.mvp.model.SearchHomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchHomeModole {

    @Binds
    abstract SearchHomeContract.Model bindBaseHomeModel(SearchHomeModel baseHomeModel);

}
