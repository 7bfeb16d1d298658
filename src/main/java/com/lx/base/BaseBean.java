package com.lx.base;

import com.lx.net.api.Api;

/**
 * The server's envelope around every answer: a status code, a message and the payload, read by
 * Gson from "code", "msg" and "data". {@link com.lx.net.http.DefaultTransformer} unwraps it.
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    /**
     * The server's message ("msg").
     */
    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * @return true when the code is the server's success code {@link Api#REQUEST_SUCCESS}
     */
    public boolean isSuccess() {
        return Api.REQUEST_SUCCESS.equals(String.valueOf(code));
    }
}
