/*
 * Declares Retrofit endpoints for home layouts, category lists, video categories, the landing link
 * and global configuration. Each method posts to a path relative to the client's base URL. It
 * returns an RxJava Observable of BaseBean wrapping the parsed body. All but getHomeData send the
 * caller's map as form-encoded fields. Several paths are read by more than one method, which
 * differ only in the type the response body is parsed into. Callers therefore pick the method
 * whose bean matches the layout they expect from that path.
 */
package com.beldetro.gushi.user.module.demonet.api;

import com.lx.base.BaseBean;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.home.bean.CateCustomBean;
import com.beldetro.gushi.home.bean.GlobalConfigBean;
import com.beldetro.gushi.home.bean.HomeAudioCateBean;
import com.beldetro.gushi.home.bean.HomeItemBean;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.home.bean.HomeTopIcon;
import com.beldetro.gushi.home.bean.LandingUrlBean;
import com.beldetro.gushi.tv.bean.CateTopIconBean;
import com.beldetro.gushi.tv.bean.ListResponse;
import com.beldetro.gushi.tv.bean.VideoHomeBean;
import com.beldetro.gushi.tv.bean.VideoHomeResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeService {

     /**
      * Every key and value of the map becomes a form field. Retrofit accepts FieldMap only on
      * methods marked FormUrlEncoded, which is why the two annotations appear together.
      */
     @FormUrlEncoded
     @POST("/api/home/home/recommend-albums-for-you")
    Observable<BaseBean<HomeTabSharBean>> getalbumsforyou(@FieldMap Map<String, String> map);

     @FormUrlEncoded
     @POST("/api/home/home/audio-home-layout")
    Observable<BaseBean<HomeTabSharBean>> getHomeAudio(@FieldMap Map<String, String> map);

     @FormUrlEncoded
     @POST("/api/home/home/home-layout")
    Observable<BaseBean<HomeTabSharBean>> getHomeTitle(@FieldMap Map<String, String> map);

          /**
           * Parsed into the same HomeTabSharBean as the home layout calls above.
           */
          @FormUrlEncoded
          @POST("/api/home/home/everyone-listening")
     Observable<BaseBean<HomeTabSharBean>> getUsers(@FieldMap Map<String, String> map);

     /**
      * The only endpoint here without FormUrlEncoded or a FieldMap, so it posts with no form
      * parameters.
      */
     @POST("/api/home/home/guess-you-will-listen")
    Observable<BaseBean<List<HomeTopIcon>>> getHomeData();

     /**
      * 获取介绍页的链接
      */
     @FormUrlEncoded
     @POST("/api/init/config/landing")
    Observable<BaseBean<LandingUrlBean>> getLandingUrl(@FieldMap Map<String, String> map);

     /**
      * Same path as getCateAlbumList and getCateVideoList; this variant parses the body as
      * CateCustomBean.
      */
     @FormUrlEncoded
     @POST("/api/cate/layout/list")
     Observable<BaseBean<CateCustomBean>> getCateAudioList(@FieldMap Map<String, String> map);

     /**
      * Reads /api/cate/layout/list into the home tab layout bean instead.
      */
     @FormUrlEncoded
     @POST("/api/cate/layout/list")
     Observable<BaseBean<HomeTabSharBean>> getCateAlbumList(@FieldMap Map<String, String> map);

     @FormUrlEncoded
     @POST("/api/cate/cate/cate-view")
     Observable<BaseBean<CateCustomBean>> getCateCustomList(@FieldMap Map<String, String> map);


     /**
      * A separate recommend-list path, still parsed into CateCustomBean like the plain layout
      * list.
      */
     @FormUrlEncoded
     @POST("/api/cate/layout/recommend-list")
     Observable<BaseBean<CateCustomBean>> getCateCustomListNew(@FieldMap Map<String, String> map);

     @FormUrlEncoded
     @POST("/api/cate/layout/icon-banner-list")
     Observable<BaseBean<CateCustomBean>> getCateIconBanner(@FieldMap Map<String, String> map);


     /**
      * 获取分类列表
      */
     @FormUrlEncoded
     @POST("/api/cate/cate/list")
     Observable<BaseBean<HomeAudioCateBean<HomeItemBean>>> getCateSingleList(@FieldMap Map<String, String> map);

     /**
      * 获取分类列表
      */
     @FormUrlEncoded
     @POST("/api/cate/cate/list")
     Observable<BaseBean<HomeAudioCateBean<HomeAudioCateBean.CateDoubleBean>>> getCateDoubleList(@FieldMap Map<String, String> map);


     /**
      * 首页视频标题栏目
      */
     @FormUrlEncoded
     @POST("/api/home/home/video-home-layout")
     Observable<BaseBean<VideoHomeResponse>> getHomeVideo(@FieldMap Map<String, String> map);

     /**
      * Third reading of the layout list path, parsed as the video home response.
      */
     @FormUrlEncoded
     @POST("/api/cate/layout/list")
     Observable<BaseBean<VideoHomeResponse>> getCateVideoList(@FieldMap Map<String, String> map);


     /**
      * A different path from the video home layout call, and parsed into HomeTabSharBean rather
      * than VideoHomeResponse.
      */
     @FormUrlEncoded
     @POST("/api/home/home/video-home-layout-new")
     Observable<BaseBean<HomeTabSharBean>> getHomeVideoNew(@FieldMap Map<String, String> map);

     /**
      * Returns a ListResponse of VideoHomeBean. getVideoCateAlbum posts to the same path but
      * parses the body as ClassFicaListBean.
      */
     @FormUrlEncoded
     @POST("/api/cate/cate/video-cate")
     Observable<BaseBean<ListResponse<VideoHomeBean>>> getVideoCate(@FieldMap Map<String, String> map);


     @FormUrlEncoded
     @POST("/api/cate/cate/video-cate")
     Observable<BaseBean<ClassFicaListBean>> getVideoCateAlbum(@FieldMap Map<String, String> map);

     /**
      * Category recommendation icons, wrapped in a ListResponse of CateTopIconBean.
      */
     @FormUrlEncoded
     @POST("/api/cate/cate/recommend-list")
     Observable<BaseBean<ListResponse<CateTopIconBean>>> getRecommendList(@FieldMap Map<String, String> map);

     /**
      * 获取全局配置
      */
     @FormUrlEncoded
     @POST("/api/init/config/global-config-info")
     Observable<BaseBean<GlobalConfigBean>> initCofing(@FieldMap Map<String, String> map);

}
