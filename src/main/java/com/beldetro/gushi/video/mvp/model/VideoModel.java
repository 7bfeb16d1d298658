/*
 * Implements the single-video data source. Each method fills a string map of request fields,
 * fetches VideoService through the repository manager and returns its Observable after
 * DefaultTransformer. All three share fixed app_id and app_type entries and differ only in the id
 * keys and paging fields they add, and no state is kept between calls.
 */
package com.beldetro.gushi.video.mvp.model;

import android.text.TextUtils;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.tv.bean.VideoHomeResponse;
import com.beldetro.gushi.video.api.VideoService;
import com.beldetro.gushi.video.bean.VideoInfoBean;
import com.beldetro.gushi.video.mvp.contract.VideoContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VideoModel extends BaseModel implements VideoContract.Model {

    @Inject
    public VideoModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<VideoInfoBean> getVideoInfo(String vodeoId,String albumId) {
        Map<String,String> map = new HashMap<>();
        map.put("app_id","1");
        map.put("app_type","1");
        map.put("video_id",vodeoId);
        // TextUtils.isEmpty is true for both null and "", so either case sends no album_id key at
        // all rather than a blank value.
        if(!TextUtils.isEmpty(albumId)){
            map.put("album_id",albumId);
        }
        return mRepositoryManager.obtainRetrofitService(VideoService.class)
                .getVideoInfo(map)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<VideoHomeResponse> getVideoAlbumList(String videoId, int page, int pageSize) {
        Map<String,String> map = new HashMap<>();
        map.put("app_id","1");
        map.put("app_type","1");
        map.put("album_id",videoId);
        // Numbers become decimal strings, so page 1 with size 20 sends "1" and "20".
        map.put("page",page+"");
        map.put("page_size",pageSize+"");
        return mRepositoryManager.obtainRetrofitService(VideoService.class)
                .getVideoAlbumList(map)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<TokenBean> uploadVideoPlay(String vodeoId) {
        Map<String,String> map = new HashMap<>();
        map.put("app_id","1");
        map.put("app_type","1");
        // Concatenating with an empty string turns a null id into the text "null" instead of a
        // null map value.
        map.put("video_id",vodeoId+"");
        return mRepositoryManager.obtainRetrofitService(VideoService.class)
                .uploadPlayReport(map)
                .compose(new DefaultTransformer<>());
    }
}
