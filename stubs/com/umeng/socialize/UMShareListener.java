// Stand-in for Umeng share (com.umeng.socialize): not the real SDK; the answers to a share. The
// stand-in's ShareAction answers onCancel (nothing was shared).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
