/*
 * Builds request parameter maps for the main screen's network calls and hands them to Retrofit
 * services obtained from the injected repository manager. Each method fills a HashMap or converts
 * a request object, then picks the service interface (UserInfoApi, MeService or ChildInfoApi). It
 * composes DefaultTransformer onto the resulting Observable and returns it without subscribing, so
 * no request starts until the presenter subscribes. Each map built in this class carries app_id
 * "1", and optional values are added only when non-empty.
 */
package com.beldetro.gushi.main.mvp.model;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.lx.utils.DeviceUtils;
import com.beldetro.gushi.child.api.ChildInfoApi;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.main.api.UserInfoApi;
import com.beldetro.gushi.main.bean.DeviceInfoBean;
import com.beldetro.gushi.main.bean.PersonalCenterBean;
import com.beldetro.gushi.main.mvp.contract.MainContract;
import com.beldetro.gushi.me.api.MeService;
import com.beldetro.gushi.me.bean.request.ListRequest;
import com.beldetro.gushi.me.bean.response.AlbumData;
import com.beldetro.gushi.utils.PackParamsUtils;
import com.beldetro.gushi.utils.SharedXmlUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    public static final int USERS_PER_PAGE = 10;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)//可以通过此方法来监听宿主的生命周期
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<PersonalCenterBean> getUserInfo() {
        // Only the fixed app_id and app_type are put here; no user-specific value is added to this
        // map.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", "1");
        params.put("app_type", "2");
        return mRepositoryManager.obtainRetrofitService(UserInfoApi.class)
                .getUserInfo(params)
                .compose(new DefaultTransformer<>());
    }


    @Override
    public Observable<DeviceInfoBean> saveDeviceInfo(Context context) {
        // Identifiers are read from SharedXmlUtil with "" as the default, so an identifier that
        // was never stored is dropped by the isEmpty checks below rather than sent as an empty
        // value.
        String oaid = SharedXmlUtil.getInstance(context).read("device_oaid", "");
        String imeid = SharedXmlUtil.getInstance(context).read("device_imei", "");
        String uuid = SharedXmlUtil.getInstance(context).read("device_uuid", "");
        String androidid = SharedXmlUtil.getInstance(context).read("device_android_id", "");
        // Channel and version name come from DeviceUtils; the device model and OS release come
        // from android.os.Build.
        String app_channel = DeviceUtils.getChannelId(context);
        String app_version_name = DeviceUtils.getVersionName(context);
        String mode = Build.MODEL;
        String os = Build.VERSION.RELEASE;
        // Only app_id and device_type are always present, and every other key is added only when
        // its value is non-empty. For example, with no stored OAID or IMEI but a stored UUID, the
        // map holds app_id, uuid and device_type, plus whichever of the remaining values are set.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", "1");
        if (!TextUtils.isEmpty(oaid)) {
            params.put("oaid", oaid);
        }

        if (!TextUtils.isEmpty(imeid)) {
            params.put("imei", imeid);
        }

        if (!TextUtils.isEmpty(uuid)) {
            params.put("uuid", uuid);
        }

        if (!TextUtils.isEmpty(androidid)) {
            params.put("androidid", androidid);
        }
        params.put("device_type", "android");
        if (!TextUtils.isEmpty(mode)) {
            params.put("mode", mode);
        }

        if (!TextUtils.isEmpty(os)) {
            params.put("os", os);
        }

        if (!TextUtils.isEmpty(app_channel)) {
            params.put("app_channel", app_channel);
        }

          if (!TextUtils.isEmpty(app_version_name)) {
          params.put("app_version_name", app_version_name);
        }

        return mRepositoryManager.obtainRetrofitService(UserInfoApi.class)
                .saveDeviceInfo(params)
                .compose(new DefaultTransformer<>());
    }


    @Override
    public Observable<TokenBean> uploadAudioPlay(String audio_id) {
        // The "" + audio_id concatenation always puts the key, so a null id is sent as the text
        // "null" rather than being left out.
        Map params = new HashMap();
        params.put("app_id", "1");
        params.put("app_type", "2");
        params.put("audio_id", "" + audio_id);
        return mRepositoryManager.obtainRetrofitService(UserInfoApi.class)
                .uploadPlayReport(params)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<AlbumData> getLookRecord(ListRequest request) {
        // The ListRequest is turned into a parameter map by PackParamsUtils.getHash and sent
        // through MeService rather than UserInfoApi.
        return mRepositoryManager.obtainRetrofitService(MeService.class).getLookRecord(PackParamsUtils.getHash(request))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<TokenBean> updateChildInfo(String app_user_child_avatar
            , String app_user_child_nickname, String app_user_child_gender, String app_user_child_birthday) {
        // Null or empty arguments are skipped, so callers can send only some fields. For example,
        // updateChildInfo(null, nickname, gender, birthday) sends app_id and the three non-empty
        // fields, with no avatar key.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", "1");
        if(!TextUtils.isEmpty(app_user_child_avatar)) {
            params.put("app_user_child_avatar", app_user_child_avatar);
        }

        if(!TextUtils.isEmpty(app_user_child_nickname)) {
            params.put("app_user_child_nickname", app_user_child_nickname);
        }

        if(!TextUtils.isEmpty(app_user_child_gender)) {
            params.put("app_user_child_gender", app_user_child_gender);
        }

        if(!TextUtils.isEmpty(app_user_child_birthday)) {
            params.put("app_user_child_birthday", app_user_child_birthday);
        }
        // Sent through ChildInfoApi; the response is read as a TokenBean.
        return mRepositoryManager.obtainRetrofitService(ChildInfoApi.class)
                .updateChildInfo(params)
                .compose(new DefaultTransformer<>());
    }


}
