/*
 * Implements the detail-screen Model by turning each call into a Retrofit request: every method
 * fetches a service interface from the injected repository manager and passes the call's
 * Observable through DefaultTransformer before returning it. Several calls put fixed app_id "1"
 * and app_type "2" entries in a string map; others pass fixed "1" or "2" positional arguments
 * whose meaning is set by the API interface. Int arguments are turned into decimal strings first.
 * getUserInfo uses UserInfoApi; all other methods use AudioDetailsApi.
 */
package com.beldetro.gushi.audio_details.mvp.model;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.audio_details.api.AudioDetailsApi;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.audio_details.api.bean.AudioBean;
import com.beldetro.gushi.audio_details.api.bean.StepBean;
import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;
import com.beldetro.gushi.main.api.UserInfoApi;
import com.beldetro.gushi.main.bean.PersonalCenterBean;
import com.beldetro.gushi.me.bean.request.SubscribeRequest;
import com.beldetro.gushi.me.bean.response.EmptyResponse;
import com.beldetro.gushi.tv.bean.ListResponse;
import com.beldetro.gushi.utils.PackParamsUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * <p>描述：详情页</p>
 */
@ActivityScope
public class AudioDetailsModel extends BaseModel implements AudioDetailsContract.Model {

    /**
     * Dagger creates this through AudioDetailsModel_Factory.
     */
    @Inject
    public AudioDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<AudioAumdBean> initAudioAumdData(String audioId, int orderType) {

        // audioId+"" leaves a string id unchanged but turns null into the text "null"; orderType
        // is passed as an int, unlike the string-converted values in getAudioList.
        return mRepositoryManager.obtainRetrofitService(AudioDetailsApi.class).initAudioAlbumData("1","2",audioId+"","1",orderType)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<ListResponse<AudioAumdBean.ListBean>> getAudioList(String albumId, int orderType, int page, int pageSize) {
        // Ints go in as decimal text, e.g. page 2 and pageSize 20 give "2" and "20"; albumId is
        // put as is, so a null id stays null in the map.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("app_id","1");
        stringMap.put("app_type","2");
        stringMap.put("album_id",albumId);
        stringMap.put("order_type",orderType+"");
        stringMap.put("page",page+"");
        stringMap.put("page_size",pageSize+"");
        return mRepositoryManager.obtainRetrofitService(AudioDetailsApi.class).getAudioList(stringMap)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<AudioAumdBean> setAttention(int type, String userId) {
        // type becomes its decimal string, e.g. 1 gives "1"; only one fixed "1" is passed here,
        // not the "1","2" pair used by other calls.
        return mRepositoryManager.obtainRetrofitService(AudioDetailsApi.class).checkUser("1",type+"",userId)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<AudioAumdBean> checkAlbum(int adId, String audioId) {
        return mRepositoryManager.obtainRetrofitService(AudioDetailsApi.class).checkAlbum("1",adId+"",audioId)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<AudioBean> audioInfo(String albumId, String audioId) {
        // need_audio_list is fixed at "1" for every call, and the +"" on both ids turns a null id
        // into the text "null".
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("app_id","1");
        stringMap.put("app_type","2");
        stringMap.put("album_id",albumId+"");
        stringMap.put("audio_id",audioId+"");
        stringMap.put("need_audio_list","1");

        return mRepositoryManager.obtainRetrofitService(AudioDetailsApi.class).initAudioData(stringMap)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<AudioAumdBean> sendStep(String id, String albumId, String audioId, String state, String content) {
        // Arguments are reordered for the API: state, content, album id, audio id, then id, unlike
        // this method's own parameter order.
        return mRepositoryManager.obtainRetrofitService(AudioDetailsApi.class).sendStep("1","2",
                state,content,albumId,audioId,id)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<StepBean> getStepList(String audioId, String albumId) {
        return mRepositoryManager.obtainRetrofitService(AudioDetailsApi.class).getStepList("1","2",audioId,albumId)
                .compose(new DefaultTransformer<>());
    }

    /**
     * 订阅
     * @param subscribeRequest
     * @return
     */
    @Override
    public Observable<EmptyResponse> subscribeAlbum(SubscribeRequest subscribeRequest) {
        // The request object is packed into a string map by PackParamsUtils.getHash; no fixed
        // app_id or app_type is added here.
        Map<String, String> param = PackParamsUtils.getHash(subscribeRequest);
        return mRepositoryManager.obtainRetrofitService(AudioDetailsApi.class).subscribeAblum(param)
                .compose(new DefaultTransformer<>());
    }


    @Override
    public Observable<PersonalCenterBean> getUserInfo() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("app_id","1");
        stringMap.put("app_type","2");
        // Sends only the two fixed app keys, with no user id, to UserInfoApi.
        return mRepositoryManager.obtainRetrofitService(UserInfoApi.class).getUserInfo(stringMap)
                .compose(new DefaultTransformer<>());
    }
}
