package com.beldetro.gushi.login.bean;

/**
 * Reply of the phone/WeChat bind, unbind and phone change requests. Only the sign-in token is
 * read, and it is null when the server sends none (as it does when only a code was sent).
 */
public class BindBean {

    private String token;

    public String getToken() {
        return token;
    }
}
