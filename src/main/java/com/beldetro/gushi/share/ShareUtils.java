/*
 * Builds share links for an album or audio item by appending a fixed app_id of 1 and the item id
 * as "&" parameters to a base URL from AppFun.
 */
package com.beldetro.gushi.share;

import android.content.Context;

import com.beldetro.gushi.constant.AppFun;

public class ShareUtils {

    public static String getAlbumShareUrl(Context context, String id){
        // Example: id "42" gives the base followed by "&app_id=1&album_id=42"; a null id is
        // appended as the text "null".
        return AppFun.getTopShareAlbumUrl(context)+"&app_id="+ 1+"&album_id="+id;
    }
    public static String getAudioShareUrl(Context context, String id){
        return AppFun.getTopShareAudioUrl(context)+"&app_id="+ 1+"&audio_id="+id;
    }
}
