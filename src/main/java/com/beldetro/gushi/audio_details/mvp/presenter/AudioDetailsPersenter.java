/*
 * Presenter for an album detail screen: each public method sends one request through the model,
 * ties the stream to the view's lifecycle, and on success either pushes results into the view or
 * hands them to a callback the caller supplies. Failures go to ErrorHandleSubscriber with the
 * injected error handler and a numeric code per group of calls. Both injected fields are set after
 * construction, so no request should start before injection is done; sendStep in particular needs
 * the activity field.
 */
package com.beldetro.gushi.audio_details.mvp.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lx.music.LogUtil;
import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DeviceUtils;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.audio_details.api.bean.AudioBean;
import com.beldetro.gushi.audio_details.api.bean.StepBean;
import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;
import com.beldetro.gushi.main.bean.PersonalCenterBean;
import com.beldetro.gushi.main.bean.UserInfoBean;
import com.beldetro.gushi.me.bean.request.SubscribeRequest;
import com.beldetro.gushi.me.bean.response.EmptyResponse;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.tv.bean.ListResponse;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public class AudioDetailsPersenter extends BasePresenter<AudioDetailsContract.Model, AudioDetailsContract.View> {
    /**
     * Shared error handler passed to every subscriber below; it is field-injected, so it is still
     * null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Read only by sendStep, to hide the soft keyboard.
     */
    @Inject
    Activity activity;

    @Inject
    public AudioDetailsPersenter(AudioDetailsContract.Model model, AudioDetailsContract.View rootView) {
        // The base class keeps model and view, which every method here reads as mModel and
        // mRootView.
        super(model, rootView);

    }


    /**
     * Loads the album page for id and category; one response fills several view sections, and each
     * section is filled only when its part of the response is present.
     */
    public void initData(String id, int cate_id) {
        // bindToLifecycle ties the request to the view so results stop arriving once it is torn
        // down; every call in this class uses the same pattern.
        mModel.initAudioAumdData(id, cate_id).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<AudioAumdBean>(mErrorHandler, mRootView, 0x10a) {
            @Override
            public void onDataSuccess(AudioAumdBean audioAumdBean) {
                // The uploader is shown only when both the album and its user exist.
                if (audioAumdBean.getAlbum() != null) {
                    if (audioAumdBean.getAlbum().getUser() != null) {
                        mRootView.loadingUser(audioAumdBean.getAlbum().getUser());
                    }
                }
                if (audioAumdBean.getAlbum() != null) {
                    mRootView.loadingAlbum(audioAumdBean.getAlbum(), audioAumdBean.getCount());
                }

                if (audioAumdBean.getRelated_albums() != null) {
                    mRootView.loadingAlbumList(audioAumdBean.getRelated_albums());
                }

                // Share data needs the album as well as a share URL, yet the whole bean is passed
                // so the view can read both.
                if (audioAumdBean.getAlbum() != null) {
                    if (audioAumdBean.getShare_url() != null) {
                        mRootView.loadingShareData(audioAumdBean);
                    }
                }
                // Only the first ad group is used: its inner ad list goes to the view and any
                // later groups are ignored.
                if(audioAumdBean.getAd_list()!=null){
                    if(audioAumdBean.getAd_list().size()>0){
                        mRootView.loadingAdBeanList(audioAumdBean.getAd_list().get(0).getAd_list());
                    }
                }

            }


        });
    }

    /**
     * Fetches one page of tracks for an album; num, page_no and page_size go to the model
     * unchanged.
     */
    public void getAudioList(String album_id, int num, int page_no, int page_size) {
        mModel.getAudioList(album_id, num, page_no, page_size).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ListResponse<AudioAumdBean.ListBean>>(mErrorHandler, mRootView, 0x10a) {
            @Override
            public void onDataSuccess(ListResponse<AudioAumdBean.ListBean> listResponse) {
                if (listResponse != null) {
                    if (listResponse.getList() != null) {
                        // A missing or empty page makes no view call, so asking past the last page
                        // leaves the shown list as it is.
                        if (listResponse.getList().size() > 0) {
                            // The total arrives as a string and must be a decimal integer, for
                            // example "42" gives 42, otherwise parseInt throws.
                            int count = Integer.parseInt(listResponse.getCount());
                            // page_no is handed back so the view knows which page these rows
                            // belong to.
                            mRootView.loadingMusicList(listResponse.getList(), count, page_no);
                        }
                    }
                }
            }
        });
    }


    /**
     * 刷新用户信息
     */
    public void loadUserInfo() {
        // Nothing is shown in the view; the user part replaces the profile held by
        // UserInfoManager, and a response without a user changes nothing.
        mModel.getUserInfo().compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<PersonalCenterBean>(mErrorHandler, mRootView, 0) {

            @Override
            public void onDataSuccess(@NotNull PersonalCenterBean personalCenterBean) {
                LogUtil.e("zzctag", "onDataSuccess");
                UserInfoBean userBean = personalCenterBean.getUser();
                if (userBean != null) {
                    UserInfoManager.getInstance().UpaDateInf(userBean);
                }
            }
        });
    }

    /**
     * Subscribes to or unsubscribes from a user: is_dy 1 means subscribe and any other value
     * cancels; it uses the same subscribeAlbum request as albums, with the user id as target.
     */
    public void checkUser(int is_dy, String listener_user_id) {
        // is_dy travels as its decimal string, so 1 becomes "1".
        mModel.subscribeAlbum(new SubscribeRequest(listener_user_id, String.valueOf(is_dy))).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<EmptyResponse>(mErrorHandler, mRootView, 0) {
            @Override
            public void onDataSuccess(EmptyResponse emptyResponse) {
                if (is_dy == 1) {
                    ArmsUtils.snackbarText("订阅成功");
                } else {
                    ArmsUtils.snackbarText("取消订阅");
                }
                // The view receives the new state to redraw its control.
                mRootView.checkUser(is_dy);

            }
        });
    }

    /**
     * Same request for an album, but the given TextView is relabelled directly instead of going
     * through the view; a null TextView still gets the snackbar.
     */
    public void checkAlbum(int is_dy, String listener_album_id, TextView tv_shard) {
        mModel.subscribeAlbum(new SubscribeRequest(listener_album_id, String.valueOf(is_dy))).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<EmptyResponse>(mErrorHandler, mRootView, 0) {
            @Override
            public void onDataSuccess(EmptyResponse emptyResponse) {
                if (is_dy == 1) {
                    if (tv_shard != null) {
                        tv_shard.setText("已订阅");
                    }
                    ArmsUtils.snackbarText("订阅成功");
                } else {
                    if (tv_shard != null) {
                        tv_shard.setText("订阅");
                    }
                    ArmsUtils.snackbarText("取消订阅");
                }

            }
        });
    }

    /**
     * Fetches one track of an album; the result goes only to audioLister, and with a null listener
     * it is dropped.
     */
    public void audioList(String albumId, String id, AudioLister audioLister) {
        mModel.audioInfo(albumId, id).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<AudioBean>(mErrorHandler, mRootView, 0x11e) {

            @Override
            public void onDataSuccess(AudioBean audioBean) {
                if (audioLister != null) {
                    audioLister.adioData(audioBean);
                }
            }

        });
    }

    /**
     * 获取评论列表
     */
    public void getStepList(String albumId, String audioId, StepListListner StepListListner) {
        // Code 0x11e is shared by the three track-level calls in this class.
        mModel.getStepList(albumId, audioId).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<StepBean>(mErrorHandler, mRootView, 0x11e) {
                    @Override
                    public void onDataSuccess(StepBean StepBean) {
                        // This log reads getList().size(), so the response must carry a list
                        // before the listener is reached.
                        LogUtil.d("classFicaListBean =  " + StepBean.getCount() + " =  vavads = " + StepBean.getList().size());
                        if (StepListListner != null) {
                            StepListListner.StepListData(StepBean);
                            LogUtil.d("classFicaListBean =  " + StepBean.getCount() + " =  vavads = " + StepBean.getList().size());
                        }
                    }

                }
        );
    }

    /**
     * Posts content with the given album, audio and re_ ids; on success it notifies the listener,
     * hides the keyboard for view and shows a confirmation.
     */
    public void sendStep(String album_id, String audio_id, String re_user_id, String content, String re_listen_id, SendStepListner StepListListner, View view) {
        mModel.sendStep(album_id, audio_id, re_user_id, content, re_listen_id).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<AudioAumdBean>(mErrorHandler, mRootView, 0x11e) {
                    // The returned bean is not read; only success matters.
                    @Override
                    public void onDataSuccess(AudioAumdBean StepBean) {
                        if (StepListListner != null) {
                            StepListListner.SendStepData();
                        }
                        // Relies on the injected activity, so field injection must be finished.
                        DeviceUtils.hideSoftKeyboard(activity, view);
                        ArmsUtils.snackbarText("评论成功");
                    }

                }
        );
    }

    /**
     * Receives the track returned by audioList.
     */
    public interface AudioLister {
        void adioData(AudioBean audioBean);
    }

    /**
     * Called once a comment has posted, with no data.
     */
    public interface SendStepListner {
        void SendStepData();
    }

    /**
     * Receives the comment list fetched by getStepList.
     */
    public interface StepListListner {
        void StepListData(StepBean StepBean);
    }


}
