/*
 * Process-wide holder for the current user info and two generation lists, with a registry of
 * info-change listeners. Storing and broadcasting are separate: UpaDateInf only saves the bean
 * that getUserInfoBean returns, while updateInfo only pushes a bean to listeners, so a caller that
 * wants both must call both. Each setter stores the caller's list itself, so later changes to that
 * list show through the getter.
 */
package com.beldetro.gushi.me.listener;

import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.main.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class UserInfoManager {
    private static UserInfoManager mUserInfoManager;
    private UserInfoBean userInfoBean;
    private List<HomeTabSharBean.GenerationBean> generationBeanVideoList;
    private List<HomeTabSharBean.GenerationBean> generationBeanAudioList;

    private UserInfoManager() {
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    /**
     * Lazily creates the single instance on the first call and returns that same object on every
     * later call.
     */
    public static UserInfoManager getInstance() {
        if (mUserInfoManager == null) {
            mUserInfoManager = new UserInfoManager();
        }
        return mUserInfoManager;
    }


    /**
     * An ArrayList, so registering one listener twice makes it hear each change twice, and
     * unregistering removes only the first copy.
     */
    private final List<OnChangeInfoListener> onChangeInfoListeners = new ArrayList<>();

    public void registerOnChangeInfoListener(OnChangeInfoListener changeInfoListener) {
        if (changeInfoListener != null) {
            onChangeInfoListeners.add(changeInfoListener);
        }
    }

    public void unregisterOnChangeInfoListener(OnChangeInfoListener changeInfoListener) {
        if (changeInfoListener != null) {
            onChangeInfoListeners.remove(changeInfoListener);
        }
    }

    public void clearOnChangeInfoListener() {
        if (onChangeInfoListeners.size() > 0) {
            onChangeInfoListeners.clear();

        }
    }

    /**
     * Calls listeners in registration order and does not check info, so a null reaches them. A
     * listener that registers or unregisters from inside updateInfo changes the list mid-loop, and
     * the iterator can throw ConcurrentModificationException.
     */
    public void notifyChange(UserInfoBean info) {
        for (OnChangeInfoListener listener : onChangeInfoListeners) {
            if (listener != null) {
                listener.updateInfo(info);

            }
        }
    }

    public void updateInfo(UserInfoBean info) {
        if (info != null) {
            notifyChange(info);
        }
    }

    /**
     * Only replaces the stored bean; no listener is told.
     */
    public void UpaDateInf(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public List<HomeTabSharBean.GenerationBean> getGenerationBeanVideoList() {
        return generationBeanVideoList;
    }

    public void setGenerationBeanVideoList(List<HomeTabSharBean.GenerationBean> generationBeanVideoList) {
        this.generationBeanVideoList = generationBeanVideoList;
    }

    public List<HomeTabSharBean.GenerationBean> getGenerationBeanAudioList() {
        return generationBeanAudioList;
    }

    public void setGenerationBeanAudioList(List<HomeTabSharBean.GenerationBean> generationBeanAudioList) {
        this.generationBeanAudioList = generationBeanAudioList;
    }
}
