package com.beldetro.gushi.child.bean;

/**
 * Reply of the image download: the address of the stored image whose origin_id was asked for.
 */
public class HeadImgDownBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
