/*
 * Drives the subscribed-albums screen: it loads pages of subscribed albums from the model, turns
 * each reply into sub adapters on one shared DelegateAdapter, and routes item clicks to detail
 * screens, a function popup, sharing, and subscribe or pin requests. A refresh (type 266) clears
 * the DelegateAdapter and rebuilds it, showing a no-data view plus fetched recommendations when
 * the list is empty; any other type appends a page. The app_type value "1" selects the video
 * adapter backed by videoList and "2" the audio content adapter. Each subscribe, unsubscribe or
 * pin success asks the view to refreshData, and refreshGeneration keeps late recommendation
 * replies out of a newer list.
 */
package com.beldetro.gushi.me.mvp.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.AppManager;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.ArmsUtils;
import com.lx.utils.RxLifecycleUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.me.adapter.SubRecVideoAdapter;
import com.beldetro.gushi.me.adapter.SubscribeContentAdapter;
import com.beldetro.gushi.me.adapter.SubscribeRecommendAdapter;
import com.beldetro.gushi.me.adapter.holder.SubRecVideoViewHoder;
import com.beldetro.gushi.me.bean.request.BaseRequest;
import com.beldetro.gushi.me.bean.request.ListRequest;
import com.beldetro.gushi.me.bean.request.SubscribeRequest;
import com.beldetro.gushi.me.bean.request.ToTopRequest;
import com.beldetro.gushi.me.bean.response.AlbumData;
import com.beldetro.gushi.me.bean.response.AlbumInfo;
import com.beldetro.gushi.me.bean.response.EmptyResponse;
import com.beldetro.gushi.me.listener.OnItemViewClickListener;
import com.beldetro.gushi.me.mvp.contract.SubscribeContract;
import com.beldetro.gushi.me.popup.SubscribeFunctionPopup;
import com.beldetro.gushi.share.CustomShareListener;
import com.beldetro.gushi.share.Share;
import com.beldetro.gushi.share.ShareUtils;
import com.beldetro.gushi.video.VideoListDetailsActivity;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SubscribePresenter extends BasePresenter<SubscribeContract.Model, SubscribeContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber below together with the view.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    /**
     * Root adapter of the list; a refresh removes all its sub adapters, including any no-data or
     * no-more-data views, and adds new ones.
     */
    @Inject
    com.alibaba.android.vlayout.DelegateAdapter delegateAdapter;

    /**
     * Null until the first non-empty audio refresh, then kept and refilled on later refreshes so
     * its click listeners are set only once.
     */
    SubscribeContentAdapter mContentAdapter;
    /**
     * Set by shareAlbum and read later by shareBoardlistener when the user picks a share board
     * entry; null before the first share.
     */
    Share share;

    /**
     * Replaced on each non-empty video refresh; while it is null, load-more pages for videos are
     * dropped.
     */
    private SubRecVideoAdapter subRecVideoAdapter;

    /**
     * The list passed to every SubRecVideoAdapter built here; it holds either subscribed videos or
     * video recommendations, whichever was loaded last.
     */
    private List<AlbumInfo> videoList = new ArrayList<>();

    /** Counts completed refreshes, so recommendation replies from an older refresh are ignored. */
    private int refreshGeneration;

    /**
     * Reads the share field at click time, so it acts on whichever album was shared last; any
     * exception is printed and swallowed, so a failed copy or share gives the user no message.
     */
    ShareBoardlistener shareBoardlistener=new ShareBoardlistener(){
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            try {
                // The two custom board entries are matched by their label: the first copies the
                // share title as plain text, the second copies the share URL as a URI; every other
                // entry shares the web media to the chosen platform.
                if(snsPlatform.mShowWord.equals("复制文本")){
                    ClipboardManager clipboard = (ClipboardManager) mRootView.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", share.getShareTitle());
                    clipboard.setPrimaryClip(clipData);
                    ArmsUtils.snackbarText("已复制");
                }else if(snsPlatform.mShowWord.equals("复制链接")){
                    ClipboardManager clipboard = (ClipboardManager) mRootView.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newRawUri("Label", Uri.parse(share.getShareUrl()));
                    clipboard.setPrimaryClip(clipData);
                    ArmsUtils.snackbarText("已复制");
                }else {
                    new ShareAction(mRootView.getActivity())
                            .withMedia(share.createWeb())
                            .setPlatform(share_media)
                            .setCallback(share.getmShareListener()).share();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * The injected fields are set only after this constructor returns, so nothing called from here
     * can use mErrorHandler, mAppManager or delegateAdapter.
     */
    @Inject
    public SubscribePresenter(SubscribeContract.Model model, SubscribeContract.View rootView) {
        super(model, rootView);
    }
    //获取订阅专辑列表
    public void  getSubscribeList(ListRequest req, int type){
        // The type decides both the branch below and what is passed to ErrorHandleSubscriber; any
        // value other than 266 is handled as load-more. The lifecycle binding drops the reply once
        // the view's lifecycle ends.
        mModel.getSubscribeList(req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AlbumData>(mErrorHandler,mRootView,type) {
                    @Override
                    public void onDataSuccess(@NonNull AlbumData mData) {
                        // 266: 刷新
                        if (type == 266) {
                            // Bumped before anything else so a recommendation request still in
                            // flight from an earlier refresh sees a different number and is
                            // ignored; for example, a request started at 3 is dropped once this
                            // makes it 4.
                            refreshGeneration++;
                            delegateAdapter.clear();
                            // An empty first page shows the no-data view, stops further load-more,
                            // and fetches recommendations, which are added asynchronously after
                            // the no-data view.
                            if (mData.getList().isEmpty()) {
                                delegateAdapter.addAdapter(loadNoDataView());
                                mRootView.noMoreData();
                                getRecommendData(req.app_type);
                            }else {
                                if ("1".equals(req.app_type)) {
                                    // The list is refilled in place rather than replaced, because
                                    // it is the same list handed to the video adapter built on the
                                    // next line.
                                    videoList.clear();
                                    videoList.addAll(mData.getList());
                                    subRecVideoAdapter = getRecVideoAdapter(SubRecVideoAdapter.SUB_VIDEO_LIST_TYPE);
                                    delegateAdapter.addAdapter(subRecVideoAdapter);
                                } else if ("2".equals(req.app_type)) {
                                    // An app_type other than "1" or "2" adds no adapter, leaving
                                    // the list empty after the clear.
                                    if (mContentAdapter == null) {
                                        mContentAdapter = new SubscribeContentAdapter(new ArrayList<>(), new LinearLayoutHelper(), 3);
                                        setClickEvent();
                                    }
                                    mContentAdapter.setData(mData.getList());
                                    delegateAdapter.addAdapter(mContentAdapter);
                                }
                                delegateAdapter.notifyDataSetChanged();
                            }
                            // Reported for both empty and non-empty refreshes so the view can end
                            // its refresh state either way.
                            mRootView.onRefresh();
                        } else {
                            if (mData.getList().isEmpty()) {
                                // The footer is added as one more sub adapter after the existing
                                // ones, so it shows below the loaded items.
                                delegateAdapter.addAdapter(loadNoMoreDataView());
                                mRootView.noMoreData();
                            } else {
                                if ("1".equals(req.app_type)) {
                                    if (subRecVideoAdapter != null) {
                                        // A new page reaches the video adapter only by appending
                                        // to videoList and notifying, since the adapter was built
                                        // over that list.
                                        videoList.addAll(mData.getList());
                                        subRecVideoAdapter.notifyDataSetChanged();
                                    }
                                }else if ("2".equals(req.app_type) && mContentAdapter != null){
                                    // As for videos, a page that comes before any audio list
                                    // adapter is built is dropped.
                                    mContentAdapter.addData(mData.getList());
                                }
                            }
                            // Reported whether the page was empty or not, and even when the page
                            // was dropped.
                            mRootView.onLoadMore();
                        }
                    }
                });
    }

    /**
     * Must run after mContentAdapter is created; both listeners look the album up in the adapter's
     * list at click time, so positions match the latest setData or addData.
     */
    private void setClickEvent() {
        mContentAdapter.setOnItemViewClickListener(new OnItemViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A click on a view inside the item opens the function popup; a click on the whole
                // item opens the album detail.
                AlbumInfo albumInfo = mContentAdapter.getInfos().get(position);
                showWindow(albumInfo,view);
            }
        });
        mContentAdapter.setOnItemClickListener(new VLDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int viewType, @Nullable Object data, int position) {
                AlbumInfo albumInfo = mContentAdapter.getInfos().get(position);
                // The VIP flag goes through a static field of the details activity rather than the
                // intent, and is set just before the launch.
                AyduiDetailsActivity.is_neet_vip=albumInfo.getAlbum_need_vip();
                goAlbumDetail(albumInfo.getAlbum_id());
            }
        });
    }

    /**
     * Launches the album detail screen with only the album id in the intent, as a new task.
     */
    private void goAlbumDetail(String albumId) {
        Intent intent = new Intent();
        intent.putExtra("album_id", albumId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(mRootView.getActivity(), AyduiDetailsActivity.class);
        mRootView.getActivity().startActivity(intent);
    }

    /**
     * Shows the popup at the bottom of the window and maps each menu label to an action: pin calls
     * toTopAlbum with "1", unsubscribe calls subscribeAblum with "0", share calls shareAlbum, two
     * entries only show a toast, and an unknown label does nothing.
     */
    private void showWindow(AlbumInfo albumInfo, View view) {
        SubscribeFunctionPopup subscribeFunctionPopup = new SubscribeFunctionPopup(mRootView.getActivity());
        subscribeFunctionPopup.showAtLocation(view, Gravity.BOTTOM,0,0);
        subscribeFunctionPopup.setOnItemViewClickListener(new SubscribeFunctionPopup.OnItemViewClickListener() {
            @Override
            public void onClick(String text) {
                if ("顶置".equals(text)){
                    toTopAlbum(albumInfo.getAlbum_id(),"1");
                }else if ("去评价".equals(text)){
                    mRootView.showToast("功能暂无");
                }else if ("分享".equals(text)){
                    shareAlbum(albumInfo);
                }else if ("找相似".equals(text)){
                    mRootView.showToast("功能暂无");
                }else if ("取消订阅".equals(text)){
                    subscribeAblum(albumInfo.getAlbum_id(),"0");
                }
            }
        });
    }

    /**
     * The share field must be assigned before the board is opened, because shareBoardlistener
     * reads it when an entry is picked.
     */
    private void shareAlbum(AlbumInfo albumInfo) {
        share = new Share.ShareBuilder(mRootView.getActivity())
                .setShareUrl(ShareUtils.getAlbumShareUrl(mRootView.getActivity(),
                        albumInfo.getAlbum_id()))
                .setShareTitle(albumInfo.getAlbum_name())
                .setShareContent(albumInfo.getAlbum_description())
                .setShareImg(albumInfo.getAlbum_cover_origin_url())
                .setShareListener(new CustomShareListener(mRootView.getActivity()))
                .setShareAction(null,shareBoardlistener)
                .build();
        share.getShareAction().open();
    }

    //空的适配器
    private VLDefaultAdapter<Integer> loadNoMoreDataView() {
        List<Integer> infos = new ArrayList<>();
        infos.add(1);
        VLDefaultAdapter<Integer> mAdapter = new VLDefaultAdapter<Integer>(infos, new LinearLayoutHelper(), 1) {
            @NonNull
            @Override
            public BaseHolder<Integer> getHolder(@NonNull View view, int viewType) {
                return new BaseHolder<Integer>(view) {
                    @Override
                    public void setData(@NonNull Integer data, int position) {
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_no_more_data;
            }
        };
        return mAdapter;
    }

    /**
     * Same one-row pattern as loadNoMoreDataView, with the layout shown when there are no
     * subscriptions.
     */
    private VLDefaultAdapter<Integer> loadNoDataView() {
        List<Integer> infos = new ArrayList<>();
        infos.add(1);
        VLDefaultAdapter<Integer> mAdapter = new VLDefaultAdapter<Integer>(infos, new LinearLayoutHelper(), 1) {
            @NonNull
            @Override
            public BaseHolder<Integer> getHolder(@NonNull View view, int viewType) {
                return new BaseHolder<Integer>(view) {
                    @Override
                    public void setData(@NonNull Integer data, int position) {
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_no_subscribe;
            }
        };
        return mAdapter;
    }

    //获取订阅专辑推荐数据
    private void getRecommendData(String app_type) {
        // Captured after getSubscribeList has bumped the counter, so a later refresh makes this
        // reply stale.
        final int generation = refreshGeneration;
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.app_type = app_type;
        mModel.getRecommendData(baseRequest)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AlbumData>(mErrorHandler, mRootView,0) {
                    @Override
                    public void onDataSuccess(@NonNull AlbumData mData) {
                        if (generation != refreshGeneration) {
                            return;
                        }
                        // For videos, the recommendations replace videoList's contents and get
                        // their own adapter in recommendation mode; for audio, a separate
                        // recommendation adapter is built over the returned list.
                        if ("1".equals(app_type)) {
                            videoList.clear();
                            videoList.addAll(mData.getList());
                            delegateAdapter.addAdapter(getRecVideoAdapter(SubRecVideoAdapter.SUB_VIDEO_REC_TYPE));
                        } else if ("2".equals(app_type)) {
                            delegateAdapter.addAdapter(getRecommendAdapter(mData.getList()));
                        }
                    }
                });
    }

    //推荐专辑适配器
    private SubscribeRecommendAdapter getRecommendAdapter(List<AlbumInfo> list) {
        SubscribeRecommendAdapter adapter = new SubscribeRecommendAdapter(list, new LinearLayoutHelper(), 2);
        adapter.setOnClickSubscribeListener(albumId -> {
            subscribeAblum(albumId, "1");
        });
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            AlbumInfo albumInfo = (AlbumInfo) data;
            AyduiDetailsActivity.is_neet_vip=albumInfo.getAlbum_need_vip();
            goAlbumDetail(albumInfo.getAlbum_id());
        });
        return adapter;
    }

    //视频专辑
    private SubRecVideoAdapter getRecVideoAdapter(int type) {
        SubRecVideoAdapter adapter = new SubRecVideoAdapter(videoList, new LinearLayoutHelper(), type);
        adapter.setOnClickSubscribeListener(new SubRecVideoViewHoder.OnClickSubscribeListener() {
            @Override
            public void onSubClick(String albumId) {
                subscribeVideoAlbum(albumId, "1");
            }

            @Override
            public void onUnSubClick(String albumId) {
                subscribeVideoAlbum(albumId, "0");
            }
        });
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            Intent intent = new Intent();
            AlbumInfo albumInfo= (AlbumInfo) data;
            intent.putExtra("album_id", albumInfo.getAlbum_id());
            intent.putExtra("album_name", albumInfo.getAlbum_name());
            intent.setClass(mRootView.getActivity(), VideoListDetailsActivity.class);
            mRootView.getActivity().startActivity(intent);
        });
        return adapter;
    }

    //订阅/取消订阅专辑
    private void subscribeAblum(String albumId, String status) {
        SubscribeRequest subscribeRequest = new SubscribeRequest(albumId, status);
        mModel.subscribeAlbum(subscribeRequest)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<EmptyResponse>(mErrorHandler, mRootView, 0) {
                    @Override
                    public void onDataSuccess(@NonNull EmptyResponse mData) {
                        mRootView.refreshData();
                    }
                });
    }

    //订阅/取消订阅视频专辑
    private void subscribeVideoAlbum(String albumId, String status) {
        SubscribeRequest subscribeRequest = new SubscribeRequest(albumId, status);
        subscribeRequest.app_type = "1";
        mModel.subscribeAlbum(subscribeRequest)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<EmptyResponse>(mErrorHandler, mRootView, 0) {
                    @Override
                    public void onDataSuccess(@NonNull EmptyResponse mData) {
                        mRootView.refreshData();
                    }
                });
    }


    //音频专辑顶置/取消顶置
    private void toTopAlbum(String albumId, String act) {
        ToTopRequest toTopRequest = new ToTopRequest(albumId, act);
        mModel.toTopAlbum(toTopRequest)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<EmptyResponse>(mErrorHandler,mRootView,0) {
                    @Override
                    public void onDataSuccess(@NonNull EmptyResponse mData) {
                        mRootView.refreshData();
                    }
                });
    }

}
