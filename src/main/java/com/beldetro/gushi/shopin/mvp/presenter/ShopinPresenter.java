/*
 * Presenter for the Shopin screen that adds nothing; all behaviour comes from BasePresenter, typed
 * with the contract's model and view.
 */
package com.beldetro.gushi.shopin.mvp.presenter;

import com.lx.mvp.BasePresenter;
import com.beldetro.gushi.shopin.mvp.contract.ShopinContract;

public class ShopinPresenter extends BasePresenter<ShopinContract.Model, ShopinContract.View> {


}
