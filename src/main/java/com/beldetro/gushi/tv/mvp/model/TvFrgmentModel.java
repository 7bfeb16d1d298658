/*
 * Builds query parameter maps for home and category content requests and sends them through the
 * HomeService Retrofit interface obtained from the repository manager. Every request carries
 * app_id and app_type set to "1". The methods differ in which of cate_id, app_generation_id, page,
 * page_size and list_type they add, and in how they handle an empty or null id. Each Observable is
 * composed with DefaultTransformer before it is returned.
 */
package com.beldetro.gushi.tv.mvp.model;

import android.text.TextUtils;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.home.bean.CateCustomBean;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.tv.bean.CateTopIconBean;
import com.beldetro.gushi.tv.bean.ListResponse;
import com.beldetro.gushi.tv.bean.VideoHomeBean;
import com.beldetro.gushi.tv.bean.VideoHomeResponse;
import com.beldetro.gushi.tv.mvp.contract.TvFrgmentContract;
import com.beldetro.gushi.user.module.demonet.api.HomeService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TvFrgmentModel extends BaseModel implements TvFrgmentContract.Model {

    public static final int USERS_PER_PAGE = 10;

    public static int vip_album_free_audio_count=5;

    @Inject
    public TvFrgmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HomeTabSharBean> getHomeTitle(String generationId) {
        final Map<String, String> maps = new HashMap<>();

        maps.put("app_id", "1");
        maps.put("app_type", "1");
        // An empty or null generation id leaves app_generation_id out of the map entirely; for a
        // non-empty id, appending "" changes nothing.
        if (!TextUtils.isEmpty(generationId))
            maps.put("app_generation_id",generationId+"");
        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .getHomeTitle(maps)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<VideoHomeResponse> getHomeVideo(String generationId ,int pageNumber, int pageSize) {
        final Map<String, String> maps = new HashMap<>();
        maps.put("app_id", "1");
        maps.put("app_type", "1");
        // Unlike getHomeTitle, an empty or null id falls back to "1", so this map always holds
        // app_generation_id; for example, "" gives "1" and "4" gives "4".
        maps.put("app_generation_id",TextUtils.isEmpty(generationId) ? "1" : generationId);
        // page and page_size are converted to text as given, so zero or negative values reach the
        // service unchanged.
        maps.put("page", pageNumber + "");
        maps.put("page_size", pageSize + "");

        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .getHomeVideo(maps)
                .compose(new DefaultTransformer<>());

    }


    @Override
    public Observable<ListResponse<VideoHomeBean>> getCateVideo(String cate_id, int pageNumber, int pageSize) {
        final Map<String, String> maps = new HashMap<>();
        maps.put("app_id", "1");
        maps.put("app_type", "1");
        // cate_id is stored as passed in, and a null cateId puts a null value into the map.
        maps.put("cate_id", cate_id);
        maps.put("page", pageNumber + "");
        maps.put("page_size", pageSize + "");

        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .getVideoCate(maps)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<ClassFicaListBean> getCateVideoAlbum(String cate_id, int pageNumber, int pageSize) {
        final Map<String, String> maps = new HashMap<>();
        maps.put("app_id", "1");
        maps.put("app_type", "1");
        maps.put("cate_id", cate_id);
        maps.put("page", pageNumber + "");
        maps.put("page_size", pageSize + "");

        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .getVideoCateAlbum(maps)
                .compose(new DefaultTransformer<>());
    }


    @Override
    public Observable<ListResponse<CateTopIconBean>> getCateTopIcon(String cateId,String generationId) {
        final Map<String, String> maps = new HashMap<>();
        maps.put("app_id", "1");
        maps.put("app_type", "1");
        maps.put("cate_id", cateId);
        // generationId is stored without an emptiness check, and the request is fixed at page 1
        // with 10 items, whatever the caller's paging.
        maps.put("app_generation_id", generationId);
        maps.put("page", "1");
        maps.put("page_size", "10");
        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .getRecommendList(maps)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<HomeTabSharBean> getHomeVideoNew(String generationId) {
        final Map<String, String> maps = new HashMap<>();

        maps.put("app_id", "1");
        maps.put("app_type", "1");
        // Same rule as getHomeTitle: an empty or null generation id leaves the key out.
        if (!TextUtils.isEmpty(generationId))
        maps.put("app_generation_id",generationId);
        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .getHomeVideoNew(maps)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<CateCustomBean> getCateCustomList(String cateId,String generationId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("app_id", "1");
        params.put("app_type", "1");
        // Appending "" turns a null into the literal text "null", so a null cateId sends cate_id
        // as "null" and the map always holds both keys.
        params.put("cate_id", cateId + "");
        params.put("app_generation_id", generationId + "");
        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .getCateCustomListNew(params)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<CateCustomBean> getCateIconBanner(String cateId,String generationId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("app_id", "1");
        params.put("app_type", "1");
        // Same "null"-text conversion as getCateCustomList; only the HomeService endpoint differs.
        params.put("cate_id", cateId + "");
        params.put("app_generation_id", generationId + "");
        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .getCateIconBanner(params)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<HomeTabSharBean> getCateAlbumsForYou(String cateId, String generationId,int pageNumber) {
        final Map<String, String> maps = new HashMap<>();
        maps.put("app_id", "1");
        maps.put("app_type", "1");
        // Here an empty or null cateId leaves cate_id out instead of sending "null" as
        // getCateCustomList would.
        if (!TextUtils.isEmpty(cateId))
        maps.put("cate_id", cateId + "");
        if (!TextUtils.isEmpty(generationId))
        maps.put("app_generation_id",generationId);
        // The page size is fixed at 20, so callers control only the page number; page 3 therefore
        // covers items 41 to 60.
        maps.put("page", pageNumber + "");
        maps.put("page_size", 20 + "");
        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .getalbumsforyou(maps)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<HomeTabSharBean> getCateAlbumList(String cateId, String generationId,int pageNumber) {
        final Map<String, String> maps = new HashMap<>();
        maps.put("app_id", "1");
        maps.put("app_type", "1");
        if (!TextUtils.isEmpty(cateId))
            maps.put("cate_id", cateId + "");
        if (!TextUtils.isEmpty(generationId))
            maps.put("app_generation_id",generationId);
        // list_type is "1" here and "3" in getCateVideoList; the two methods build otherwise
        // identical maps but call different endpoints and return different response types.
        maps.put("list_type", "1");
        maps.put("page", pageNumber + "");
        maps.put("page_size", 20 + "");
        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .getCateAlbumList(maps)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<VideoHomeResponse> getCateVideoList(String cateId, String generationId,int pageNumber) {
        final Map<String, String> maps = new HashMap<>();
        maps.put("app_id", "1");
        maps.put("app_type", "1");
        if (!TextUtils.isEmpty(cateId))
            maps.put("cate_id", cateId + "");
        if (!TextUtils.isEmpty(generationId))
            maps.put("app_generation_id",generationId);
        maps.put("list_type", "3");
        maps.put("page", pageNumber + "");
        maps.put("page_size", 20 + "");
        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .getCateVideoList(maps)
                .compose(new DefaultTransformer<>());
    }
}
