// Stand-in for Umeng share (com.umeng.socialize): not the real SDK; a share request and its share
// board. It keeps the web link it is given (title, description and image) and the board listener
// so they can be read back. Nothing is ever sent:
// open() stands for a board that was closed without a pick (no board callback), and share()
// answers the share listener with onCancel, posted to the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.List;

public class ShareAction {
    private static volatile ShareAction lastOpened;
    private static volatile ShareAction lastShared;

    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** The board most recently opened in this process, or null. */
    public static ShareAction getLastOpened() {
        return lastOpened;
    }

    /** The request most recently shared in this process, or null. */
    public static ShareAction getLastShared() {
        return lastShared;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** The board's targets: no board is drawn here. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        return this;
    }

    /** An extra board entry: no board is drawn here, so it is never picked. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
        this.boardListener = boardListener;
        return this;
    }

    public UMWeb getWeb() {
        return web;
    }

    public ShareBoardlistener getShareboardclickCallback() {
        return boardListener;
    }

    /** Shows the board; here it is closed again without a pick, so no board callback is made. */
    public void open() {
        lastOpened = this;
    }

    /** Nothing is sent: the share listener, if any, is told the share was cancelled. */
    public void share() {
        lastShared = this;
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel(target);
            }
        });
    }
}
