/*
 * Callback through which UserInfoManager pushes changed user info to its registered observers.
 */
package com.beldetro.gushi.me.listener;

import com.beldetro.gushi.main.bean.UserInfoBean;

public interface OnChangeInfoListener {
    void updateInfo(UserInfoBean userInfoBean);
}
