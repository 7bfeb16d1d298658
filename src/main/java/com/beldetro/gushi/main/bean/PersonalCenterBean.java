package com.beldetro.gushi.main.bean;

/**
 * Body of the user-info call: the signed-in user, or null when the server has none.
 */
public class PersonalCenterBean {
    private UserInfoBean user;

    public UserInfoBean getUser() {
        return user;
    }
}
