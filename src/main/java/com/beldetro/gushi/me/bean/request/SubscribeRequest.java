/*
 * Request that carries an album id and a subscription flag as strings, on top of the base fields.
 */
package com.beldetro.gushi.me.bean.request;

public class SubscribeRequest extends BaseRequest {
    public String album_id;

    //专辑ID    album_id
    //是否订阅    subscription
    public SubscribeRequest(String album_id, String subscription) {
        this.album_id = album_id;
        this.subscription = subscription;
    }

    public String subscription;
}
