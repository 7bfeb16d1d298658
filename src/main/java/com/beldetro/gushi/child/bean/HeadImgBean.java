/*
 * Carries the result of an image upload: a message, an origin_id and an origin_url, each with a
 * plain getter and setter.
 */
package com.beldetro.gushi.child.bean;

public class HeadImgBean {

    private String msg;
    /**
     * ChildModel.downloadImg takes this value as its argument and posts it in the origin_id form
     * field.
     */
    private String origin_id;
    private String origin_url;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public String getOrigin_url() {
        return origin_url;
    }

    public void setOrigin_url(String origin_url) {
        this.origin_url = origin_url;
    }

    @Override
    public String toString() {
        return "HeadImgBean{" +
                "msg='" + msg + '\'' +
                ", origin_id='" + origin_id + '\'' +
                ", origin_url='" + origin_url + '\'' +
                '}';
    }
}
