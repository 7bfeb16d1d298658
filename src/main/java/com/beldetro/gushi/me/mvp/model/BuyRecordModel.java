package com.beldetro.gushi.me.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.me.api.BuyRecordService;
import com.beldetro.gushi.me.bean.request.ListRequest;
import com.beldetro.gushi.me.bean.response.OrderData;
import com.beldetro.gushi.me.mvp.contract.BuyRecordContract;
import com.beldetro.gushi.utils.PackParamsUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Model of the order (VIP purchase) records, one instance per activity scope.
 */
@ActivityScope
public class BuyRecordModel extends BaseModel implements BuyRecordContract.Model {

    @Inject
    public BuyRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    /**
     * The request (common fields plus page and page_size) goes out as form fields through
     * PackParamsUtils.getHash; DefaultTransformer unwraps the BaseBean.
     */
    @Override
    public Observable<OrderData> getOrderData(ListRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(BuyRecordService.class)
                .getOrderData(PackParamsUtils.getHash(request))
                .compose(new DefaultTransformer<>());
    }
}
