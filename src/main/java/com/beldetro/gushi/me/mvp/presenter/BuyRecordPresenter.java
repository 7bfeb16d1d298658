/*
 * Presenter for the purchase record list. getOrderData loads a page from the model, binds the
 * stream to the view's lifecycle and, on success, rebuilds or extends the injected
 * DelegateAdapter. A refresh clears it and shows either the order adapter or a one-row no-data
 * placeholder, while any other load appends rows to the shared mContentAdapter. After each success
 * it calls onRefresh or onLoadMore on the view.
 */
package com.beldetro.gushi.me.mvp.presenter;

import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.AppManager;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.R;
import com.beldetro.gushi.me.adapter.BuyRecordAdapter;
import com.beldetro.gushi.me.bean.request.ListRequest;
import com.beldetro.gushi.me.bean.response.OrderData;
import com.beldetro.gushi.me.mvp.contract.BuyRecordContract;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BuyRecordPresenter extends BasePresenter<BuyRecordContract.Model, BuyRecordContract.View> {


    @Inject
    RxErrorHandler mErrorHandler;


    @Inject
    AppManager mAppManager;

    /**
     * Composite adapter whose child adapters this presenter clears and replaces on each result.
     */
    @Inject
    DelegateAdapter delegateAdapter;

    /**
     * Created on the first non-empty page and reused after that. Later pages are appended to
     * it.
     */
    BuyRecordAdapter mContentAdapter;

    @Inject
    public BuyRecordPresenter(BuyRecordContract.Model model, BuyRecordContract.View rootView
    ) {
        super(model, rootView);
    }


    /**
     * type picks the branch when compared with 266 and is also handed to ErrorHandleSubscriber.
     */
    public void getOrderData(ListRequest request, int type) {
        mModel.getOrderData(request).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderData>(mErrorHandler, mRootView, type) {
                    @Override
                    public void onDataSuccess(@NonNull OrderData mOrderData) {
                        // 266: refresh request, anything else appends the next page
                        if (type == 266) {
                            // Clearing first drops both the old order adapter and any no-data
                            // placeholder, so a refresh never stacks adapters.
                            delegateAdapter.clear();
                            if (mOrderData.getList().isEmpty()) {
                                delegateAdapter.addAdapter(loadNoDataView());

                            } else {
                                // The same adapter object is reused across refreshes and re-added
                                // after the clear.
                                if (mContentAdapter == null) {
                                    mContentAdapter = new BuyRecordAdapter(new ArrayList<>(), new LinearLayoutHelper(), 3);
                                }

                                mContentAdapter.setData(mOrderData.getList());
                                delegateAdapter.addAdapter(mContentAdapter);
                            }

                            mRootView.onRefresh();

                        } else {
                            // An empty page changes nothing on screen but still reports
                            // onLoadMore.
                            if (!mOrderData.getList().isEmpty()) {
                                if (mContentAdapter == null) {
                                    mContentAdapter = new BuyRecordAdapter(new ArrayList<>(), new LinearLayoutHelper(), 3);
                                    // Runs only when the adapter is first created here. This clear
                                    // removes whatever the delegate held, such as the no-data
                                    // placeholder from an empty refresh, before the order adapter
                                    // is attached.
                                    delegateAdapter.clear();
                                    delegateAdapter.addAdapter(mContentAdapter);
                                }
                                // Appends to the existing rows, e.g. 10 rows from a refresh plus a
                                // page of 10 gives 20.
                                mContentAdapter.addData(mOrderData.getList());
                            }
                            mRootView.onLoadMore();

                        }

                    }
                });
    }

    /**
     * Builds a new adapter on each call. Its list holds a single element so that there is one item
     * to show, and the holder binds nothing, so the row shows only what layout_no_order itself
     * contains.
     */
    private VLDefaultAdapter<Integer> loadNoDataView() {

        List<Integer> list = new ArrayList<>();
        list.add(1);
        VLDefaultAdapter<Integer> defaultAdapter = new VLDefaultAdapter<Integer>(list, new LinearLayoutHelper(), 1) {
            @androidx.annotation.NonNull
            @Override
            public BaseHolder<Integer> getHolder(@androidx.annotation.NonNull View v, int viewType) {
                return new BaseHolder<Integer>(v) {
                    @Override
                    public void setData(@androidx.annotation.NonNull Integer data, int position) {

                    }
                };
            }


            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_no_order;
            }
        };
        return defaultAdapter;
    }


}
