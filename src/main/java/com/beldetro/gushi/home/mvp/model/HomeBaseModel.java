/*
 * Builds query maps for the home screen's backend calls and turns each one into an RxJava
 * Observable through Retrofit services taken from the injected repository manager. Most methods
 * start from a fixed app_id "1" and app_type "2", then add paging, category or generation fields.
 * Every method passes its Observable through a new DefaultTransformer before returning it. The
 * instance is activity-scoped, and the methods share no per-request state.
 */
package com.beldetro.gushi.home.mvp.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.audio_details.api.AudioDetailsApi;
import com.beldetro.gushi.audio_details.api.bean.AudioBean;
import com.beldetro.gushi.home.bean.CateCustomBean;
import com.beldetro.gushi.home.bean.GlobalConfigBean;
import com.beldetro.gushi.home.bean.HomeAudioCateBean;
import com.beldetro.gushi.home.bean.HomeItemBean;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.home.bean.LandingUrlBean;
import com.beldetro.gushi.home.mvp.contract.HomeBaseContract;
import com.beldetro.gushi.user.module.demonet.api.HomeService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class HomeBaseModel extends BaseModel implements HomeBaseContract.Model {
   public static final int USERS_PER_PAGE = 10;
   /**
    * Public and not final, so any class can change it, and the value is shared by all instances.
    */
   public static int vip_album_free_audio_count = 5;


    @Inject
    public HomeBaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs when an observed lifecycle reaches ON_PAUSE, if this model is registered as a lifecycle
     * observer; it only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<HomeTabSharBean> getHomeTitle(final String gen_id) {

        Map<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("app_type", "2");
        // The generation filter is optional: TextUtils.isEmpty is true for both null and "", so
        // either one leaves app_generation_id out of the query.
        if(!TextUtils.isEmpty(gen_id))
        map.put("app_generation_id", gen_id);
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeTitle(map)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<HomeTabSharBean> getHomeAudio(final String gen_id) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id","1");
        map.put("app_type","2");
        if(!TextUtils.isEmpty(gen_id))
        map.put("app_generation_id", gen_id);
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeAudio(map)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<HomeTabSharBean> getHomHuan(int page, int pageSize) {

        Map<String, String> map = new HashMap<>();
        map.put("app_id","1");
        map.put("app_type","2");
        // String concatenation turns the int into decimal text, so page 3 is sent as "3".
        // page_size is a fixed "4" sent to the getUsers endpoint, whatever pageSize is passed.
        map.put("page",""+page);
        map.put("page_size","4");
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getUsers(map)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<HomeTabSharBean> getalbumsforyou(final String gen_id,final int page) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id","1");
        map.put("app_type","2");
        if(!TextUtils.isEmpty(gen_id))
        map.put("app_generation_id",gen_id);
        map.put("page",""+page);
        // Fixed page size of 20; the generation filter is optional here too, as in getHomeTitle.
        map.put("page_size","20");
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getalbumsforyou(map)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<HomeTabSharBean> getCateAlbumsForYou(final String cate_id, String gen_id, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id","1");
        map.put("app_type","2");
        // Because of the concatenation, a null cate_id is sent as the text "null" instead of being
        // left out.
        map.put("cate_id", "" + cate_id);
        if(!TextUtils.isEmpty(gen_id))
        map.put("app_generation_id",gen_id);
        map.put("page",""+page);
        map.put("page_size","20");
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getalbumsforyou(map)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<LandingUrlBean> getLandingUrl() {
        Map<String, String> map = new HashMap<>();
        map.put("app_id","1");
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getLandingUrl(map).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<GlobalConfigBean> initCofing() {

        Map<String, String> map = new HashMap<>();
        map.put("app_id","1");
        return mRepositoryManager.obtainRetrofitService(HomeService.class).initCofing(map).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<HomeAudioCateBean<HomeItemBean>> getCateSingleList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCateSingleList(map).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<CateCustomBean> getCateCustomList(String cate_id, String gen_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("app_type", "2");
        map.put("cate_id", "" + cate_id);
        // Unlike the other methods, app_generation_id is always sent here: a null gen_id becomes
        // the text "null", and an empty one is sent as an empty value.
        map.put("app_generation_id", ""+gen_id);
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCateCustomList(map).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<HomeAudioCateBean<HomeAudioCateBean.CateDoubleBean>> getCateDoubleList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCateDoubleList(map).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<AudioBean> initAudioData(String audioId) {

        HashMap<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("app_type", "2");
        map.put("audio_id", "" + audioId);
        map.put("need_audio_list","1");
        return mRepositoryManager.obtainRetrofitService(AudioDetailsApi.class).initAudioData(map).compose(new DefaultTransformer<>());
    }
}
