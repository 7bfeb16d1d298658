package com.beldetro.gushi.share;

import android.content.Context;

import com.lx.utils.DataHelper;
import com.beldetro.gushi.constant.AppFun;

public class ShareUtils {

    public static String getAlbumShareUrl(Context context, String id){
        String token= DataHelper.getStringSF(context, "token");
        return AppFun.getTopShareAlbumUrl(context)+"&app_id="+ 1+"&album_id="+id+"&token="+token;
    }
    public static String getAudioShareUrl(Context context, String id){
        String token= DataHelper.getStringSF(context, "token");
        return AppFun.getTopShareAudioUrl(context)+"&app_id="+ 1+"&audio_id="+id+"&token="+token;
    }
}
