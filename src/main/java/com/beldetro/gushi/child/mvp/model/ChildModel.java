/*
 * Turns the child screen's requests into Retrofit calls. Each method builds form fields or
 * multipart parts, gets the API interface from the repository manager and applies
 * DefaultTransformer, which turns each BaseBean<T> reply into a stream of T. User info goes
 * through UserInfoApi and every other call through ChildInfoApi. Each request carries app_id as
 * the fixed string "1".
 */
package com.beldetro.gushi.child.mvp.model;

import android.text.TextUtils;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.child.api.ChildInfoApi;
import com.beldetro.gushi.child.bean.HeadImgBean;
import com.beldetro.gushi.child.bean.HeadImgDownBean;
import com.beldetro.gushi.child.mvp.contract.ChildContract;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.main.api.UserInfoApi;
import com.beldetro.gushi.main.bean.PersonalCenterBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class ChildModel extends BaseModel implements ChildContract.Model {
    @Inject
    public ChildModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<PersonalCenterBean> getUserInfo() {
        // Only the fixed app_id and app_type values are sent; the form holds no user identifier.
        Map<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("app_type", "2");
        return mRepositoryManager.obtainRetrofitService(UserInfoApi.class)
                .getUserInfo(map)
                .compose(new DefaultTransformer<>());
    }


    @Override
    public Observable<TokenBean> updateChildInfo(String app_user_child_avatar, String app_user_child_nickname, String app_user_child_gender, String app_user_child_birthday) {
        Map<String,String> map = new HashMap<>();
        map.put("app_id","1");
        // TextUtils.isEmpty treats null and "" alike, so either one drops the key. For example,
        // nickname "Tom" with the other three null posts only app_id and app_user_child_nickname.
        if (!TextUtils.isEmpty(app_user_child_avatar)) {
            map.put("app_user_child_avatar", app_user_child_avatar);
        }
        if (!TextUtils.isEmpty(app_user_child_nickname)) {
            map.put("app_user_child_nickname", app_user_child_nickname);
        }
        if (!TextUtils.isEmpty(app_user_child_gender)) {
            map.put("app_user_child_gender", app_user_child_gender);
        }
        if (!TextUtils.isEmpty(app_user_child_birthday)) {
            map.put("app_user_child_birthday", app_user_child_birthday);
        }
        return mRepositoryManager.obtainRetrofitService(ChildInfoApi.class)
                .updateChildInfo(map)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<TokenBean> deleteChildInfo() {
        Map<String, String> map = new HashMap<>();
        // The form carries only app_id and no child field.
        map.put("app_id", "1");
        return mRepositoryManager.obtainRetrofitService(ChildInfoApi.class)
                .deleteChildInfo(map)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<HeadImgBean> uploadImg(File file) {
        RequestBody appId = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        // OkHttp reads the file's bytes when the request body is written, not here, so the file
        // has to exist until the upload runs.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"),file);
        // The form name "file" and the local file name go into the part's Content-Disposition
        // header.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return mRepositoryManager.obtainRetrofitService(ChildInfoApi.class)
                .uploadImg(appId,body)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<HeadImgDownBean> downloadImg(String origin_id) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", "1");
        // Retrofit's @FieldMap rejects null values, so origin_id must not be null.
        params.put("origin_id", origin_id);
        // size_type and is_url are fixed values sent with every download request.
        params.put("size_type", "4");
        params.put("is_url", "1");
        return mRepositoryManager.obtainRetrofitService(ChildInfoApi.class)
                .downloadImg(params)
                .compose(new DefaultTransformer<>());
    }
}
