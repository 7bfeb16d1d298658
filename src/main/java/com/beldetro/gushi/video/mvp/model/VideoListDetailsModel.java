/*
 * Builds the query for one page of an album's videos and sends it through a Retrofit service
 * obtained from the repository manager, returning the response stream after DefaultTransformer is
 * applied.
 */
package com.beldetro.gushi.video.mvp.model;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.tv.bean.VideoHomeResponse;
import com.beldetro.gushi.video.api.VideoService;
import com.beldetro.gushi.video.mvp.contract.VideoListDetailsContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VideoListDetailsModel extends BaseModel implements VideoListDetailsContract.Model {

    @Inject
    public VideoListDetailsModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<VideoHomeResponse> getVideoAlbumList(String albumId, int page, int pageSize) {
        Map<String,String> map = new HashMap<>();
        map.put("app_id","1");
        map.put("app_type","1");
        map.put("album_id",albumId);
        map.put("page",page+"");
        map.put("page_size",pageSize+"");
        // The service is looked up on every call, and the same DefaultTransformer composition is
        // used by VideoModel.
        return mRepositoryManager.obtainRetrofitService(VideoService.class)
                .getVideoAlbumList(map)
                .compose(new DefaultTransformer<>());
    }
}
