// Stand-in for Umeng share (com.umeng.socialize): not the real SDK; the share targets the app puts
// on its share board.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    MORE
}
