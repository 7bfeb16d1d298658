package com.beldetro.gushi.main.bean;

/**
 * The WeChat account bound to a user (app_user_wechat_info); only the nickname is shown.
 */
public class WeChatInfoBean {
    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
