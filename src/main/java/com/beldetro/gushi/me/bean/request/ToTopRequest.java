/*
 * Request that carries an album id and a pin flag as strings, on top of the base fields.
 */
package com.beldetro.gushi.me.bean.request;

public class ToTopRequest extends BaseRequest {
    public String album_id;

    //专辑ID    album_id
    //是否置顶    is_top
    public ToTopRequest(String album_id, String is_top) {
        this.album_id = album_id;
        this.is_top = is_top;
    }

    public String is_top;
}
