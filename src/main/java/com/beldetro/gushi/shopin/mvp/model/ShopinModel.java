/*
 * Activity-scoped model for the Shopin screen with no methods of its own; Dagger injects an
 * IRepositoryManager, which is passed straight to BaseModel.
 */
package com.beldetro.gushi.shopin.mvp.model;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.shopin.mvp.contract.ShopinContract;

import javax.inject.Inject;

@ActivityScope
public class ShopinModel extends BaseModel implements ShopinContract.Model {

    @Inject
    public ShopinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
