/*
 * Wraps each subclass layout in a shared base layout that holds a title, a back button, a toolbar,
 * an optional pull-to-refresh view and a loading/error area, and gives helpers to drive them. The
 * lifecycle order matters: onAttach stores the context, onCreateView inflates base_layout and puts
 * the layout id returned by initView into its fl_cont area, and onViewCreated binds ButterKnife,
 * looks up the base views and registers a network observer. onDestroyView, onDestroy and onDetach
 * then release these in turn. Refresh and load-more gestures go to the overridable
 * onDataRefreshEvent and onDataLoadMoreEvent hooks, and network changes go to onNetworkConnected
 * and onNetworkDisConnected. mPresenter and mView are set by field injection, and lifecycle events
 * are exposed through a BehaviorSubject.
 */
package com.lx.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lx.base.delegate.IFragment;
import com.lx.cach.Cache;
import com.lx.cach.CacheType;
import com.lx.lifecycle.FragmentLifecycleable;
import com.lx.load.LoadingViewController;
import com.lx.lxcore.R;
import com.lx.mview.LoadingDialog;
import com.lx.mview.RefreshLayout;
import com.lx.mvp.IPresenter;
import com.lx.mvp.IView;
import com.lx.net.NetChangeObserver;
import com.lx.net.NetStateReceiver;
import com.lx.utils.ArmsUtils;
import com.lx.utils.LogUtils;
import com.lx.utils.NetUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * Description 基本Fragment
 */
public abstract class BaseFragment<P extends IPresenter, V extends IView> extends Fragment implements IFragment, FragmentLifecycleable, IView {
    protected final String TAG = this.getClass().getSimpleName();
    protected Context mContext;
    @Inject
    @Nullable
    protected  P mPresenter;
    @Inject
    @Nullable
    protected  V mView;
    /**
     * Created lazily by provideCache on first use.
     */
    private Cache<String, Object> mCache;
    private Unbinder mUnbinder;
    /**
     * Handed out by provideLifecycleSubject; a BehaviorSubject replays its latest event to each
     * new subscriber.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    private ImageView ivBack;
    private TextView tvTitle;
    private Toolbar toobar;
    /**
     * Stays null when the layout has no pull_refreshlayout and getPull_refreshlayout is not
     * overridden, so every refresh helper checks for null first.
     */
    private RefreshLayout pull_refreshlayout;
    /**
     * Built in initBaseView, so it is null until onViewCreated has run.
     */
    private LoadingViewController loadingViewController;
    private boolean refresh, LoadMore;
    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    LoadingDialog loadingDialog;
    /**
     * Registered in onViewCreated and removed in onDestroyView, so it lives exactly as long as the
     * view.
     */
    private NetChangeObserver netChangeObserver;
    @Override
    @NonNull
    public synchronized Cache<String, Object> provideCache() {
        // The method is synchronized so two threads cannot both build a cache. It needs mContext,
        // which is only set between onAttach and onDetach.
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(mContext).cacheFactory().build(CacheType.FRAGMENT_CACHE);
        }
        return mCache;
    }

    @Override
    @NonNull
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /**
     * Looks ids up in the view that onCreateView returned. When that method fell back to a blank
     * View, every lookup here returns null. A non-null result from getPull_refreshlayout replaces
     * the refresh layout found by id, and only then is the refresh layout configured.
     */
    protected void initBaseView(View baseView) {
        tvTitle = baseView.findViewById(R.id.tv_title);
        pull_refreshlayout = baseView.findViewById(R.id.pull_refreshlayout);
        if (getPull_refreshlayout() != null) {
            pull_refreshlayout = getPull_refreshlayout();
        }
        initRefreshLayout(pull_refreshlayout);
        View loading = baseView.findViewById(R.id.ll_loading);
        loadingViewController = new LoadingViewController(loading);
        ivBack = baseView.findViewById(R.id.iv_left_icon_wrap);
        toobar = baseView.findViewById(R.id.tool_bar);
        // Only the view inflated from base_layout holds iv_left_icon_wrap.
        if (ivBack != null) ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }

    /**
     * Has no effect when there is no refresh layout; subclasses call this to turn on load-more,
     * which initRefreshLayout leaves off.
     */
    public void setLoadMore(boolean done) {
        if (pull_refreshlayout != null) {
            pull_refreshlayout.setEnableLoadmore(done);
        }
    }

    /**
     * Has no effect when there is no refresh layout; subclasses call this to turn on pull-down
     * refresh, which initRefreshLayout leaves off.
     */
    public void setRefresh(boolean done) {
        if (pull_refreshlayout != null) {
            pull_refreshlayout.setEnableRefresh(done);
        }
    }


    /**
     * 初始化下拉刷新和上拉加载
     */
    private void initRefreshLayout(RefreshLayout pull_refreshlayout) {
        // Starts with both refresh and load-more disabled and routes the library callbacks to the
        // two protected hooks. A subclass therefore has to enable the gestures and override the
        // hooks to react to them.
        if (pull_refreshlayout != null) {
            pull_refreshlayout.setPullDownRefreshEnable(false);
            pull_refreshlayout.setEnableLoadmore(false);
            pull_refreshlayout.setLodMoreEnable(false);
            pull_refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    onDataLoadMoreEvent();
                }

                @Override
                public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    onDataRefreshEvent();

                }
            });

        }
    }
/**完成刷新*/
    @Override
    public  void endRefreshing() {
        // Call this once the data started in onDataRefreshEvent has arrived, so the refresh
        // animation stops.
        if (pull_refreshlayout != null) {
            pull_refreshlayout.finishRefresh();
        }
    } /**完成上拉加载*/
    @Override
    public  void endLoadingMore() {
        // Call this once the data started in onDataLoadMoreEvent has arrived.
        if (pull_refreshlayout != null) {
            pull_refreshlayout.finishLoadMore();
        }
    }
 /**是否显示顶部toobar*/
    public void setShowToobar(boolean isShowToobar) {
        // Requires tool_bar to have been found in initBaseView, because toobar is used here
        // without a null check.
        if (isShowToobar) {
            toobar.setVisibility(View.VISIBLE);
        } else {
            toobar.setVisibility(View.GONE);
        }
    }
    /**是否显示返回按钮并设置图标*/
    public void setIvBack(int res,boolean isShow) {
        // A res of 0 or less keeps the current icon. For example, setIvBack(0, true) only makes
        // the button visible.
        if (res>0){
            ivBack.setImageResource(res);
        }
        if (isShow) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.GONE);
        }
    }


    public void setTvTitle(String title, boolean isShow) {
        // A null or empty title keeps the current text, so only the visibility changes.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (isShow) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

    }

    /**
     * 下拉刷新调用
     */
    protected void onDataRefreshEvent() {

    }

    /**
     * 上拉加载调用
     */
    protected void onDataLoadMoreEvent() {

    }

    /**
     * 返回是否用了eventBus
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog, then unbinds ButterKnife (skipping Unbinder.EMPTY), then lets the
        // presenter release its resources, and drops the injected references.
        super.onDestroy();
        hideLoadingDialog();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null)
            mPresenter.onDestroy();//释放资源
        if (mView != null)
            mView=null;
        this.mPresenter = null;
    }

    @Override
    public void showLoading() {
        // loadingViewController is null before onViewCreated, so the exception from
        // triggerShowLoading is caught and logged here instead.
        try {
            triggerShowLoading(true);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void hideLoading() {
        try {
            triggerShowLoading(false);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void showLoadingDialog() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(mContext);
            }
            // The isShowing check keeps repeated calls from showing the same dialog again.
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void hideLoadingDialog() {
        try {
            if (loadingDialog != null&&loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void showError(int code, String s, View.OnClickListener onreload) {
        // The controller always receives 0 as its code, whatever code is passed in.
        if (loadingViewController != null)
            loadingViewController.showError(0, s, onreload);
    }

    /**
     * 状态loading切换
     *
     * @param show true显示，false恢复
     */
    private void triggerShowLoading(boolean show) {
        LogUtils.warnInfo("请返回一个正确的加载进度的view");
        if (show) {
            // No null check on loadingViewController here; showLoading and hideLoading catch the
            // resulting exception.
            loadingViewController.showLoading();
        } else {
            loadingViewController.restore();
        }

    }

    private void initNetChangeObserver() {
        // Each callback calls its super method and then the matching protected hook, so subclasses
        // only override those hooks.
        netChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetUtils.NetType type) {
                super.onNetConnected(type);
                onNetworkConnected(type);
            }

            @Override
            public void onNetDisConnect() {
                super.onNetDisConnect();
                onNetworkDisConnected();
            }
        };
        // NetStateReceiver is reached statically and holds this observer until onDestroyView
        // removes it.
        NetStateReceiver.registerObserver(netChangeObserver);
    }


    /**
     * 网络已连接
     *
     * @param type 网络类型
     */
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    /**
     * 网络已断开
     */
    protected void onNetworkDisConnected() {
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView returns the subclass layout id. For example, a non-zero id gives base_layout
        // with that layout inside fl_cont. A return of 0 skips the base layout and yields a blank
        // View.
        FrameLayout rootContView=null;
        try {
            int layoutRes = initView(savedInstanceState);
            if (layoutRes != 0) {
                //把子类的布局放进基础布局的内容区
                View mainContView = View.inflate(mContext, R.layout.base_layout, null);
                View centerContent = View.inflate(mContext, layoutRes, null);
                rootContView = mainContView.findViewById(R.id.fl_cont);
                if (rootContView!=null){
                    rootContView.removeAllViews();
                    rootContView.addView(centerContent);
                }
                return mainContView;
            }
        }catch (Exception  e){
            // Inflation errors are rethrown so that a broken layout fails loudly. Any other
            // exception is logged, and a blank View is returned instead.
            if (e instanceof InflateException){
                throw e;
            }else {
                e.printStackTrace();
            }
        }

        return new View(mContext);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding the whole returned view lets the subclass's ButterKnife fields target ids in
        // both the base layout and its own layout.
        this.mUnbinder = ButterKnife.bind(this, view);
        initBaseView(view);

        initNetChangeObserver();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, provideCache and showLoadingDialog have no context to work with.
        this.mContext = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NetStateReceiver.removeRegisterObserver(netChangeObserver);
    }

    /**
     * Returns null by default. A subclass overrides it to supply a refresh layout that
     * initBaseView should use instead of the one found by id.
     */
    public RefreshLayout getPull_refreshlayout() {
        return null;
    }

}
