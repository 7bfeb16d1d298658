// Stand-in for Umeng share (com.umeng.socialize): not the real SDK; one entry of the share board:
// its shown label, keyword, icon names and target.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mShowWord;
    public String mKeyword;
    public String mIcon;
    public String mGrayIcon;
    public SHARE_MEDIA mPlatform;
}
