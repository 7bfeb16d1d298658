/*
 * Holds the data for one share and turns it into a Umeng UMWeb object for a share board. Callers
 * fill a ShareBuilder with the activity, URL, title, content, image and share action, then call
 * build(), which copies each builder field into a new Share and falls back to the title when
 * content is empty. createWeb() packs URL, title, content and image into the web object, while the
 * share action and listener are only stored and handed out through getters for the caller to use.
 */
package com.beldetro.gushi.share;

import android.app.Activity;
import android.text.TextUtils;

import com.lx.music.LogUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.beldetro.gushi.R;

public class Share {
    private Activity activity;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String shareImg;
    private ShareAction shareAction;
    private UMShareListener mShareListener;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImg() {
        return shareImg;
    }

    public ShareAction getShareAction() {
        return shareAction;
    }

    public UMShareListener getmShareListener() {
        return mShareListener;
    }

    /**
     * Private so instances only come from ShareBuilder.build(), after the content-to-title
     * fallback has been applied.
     */
    private Share(ShareBuilder shareBuilder) {
        activity = shareBuilder.activity;
        shareUrl = shareBuilder.shareUrl;
        shareTitle = shareBuilder.shareTitle;
        shareContent = shareBuilder.shareContent;
        shareImg = shareBuilder.shareImg;
        shareAction = shareBuilder.shareAction;
        mShareListener=shareBuilder.mShareListener;
        LogUtil.e("zzc","Share()"+shareTitle);
    }

    /**
     * The main image is loaded from the shareImg string and gets the app icon as its own
     * thumbnail, with SCALE compression. URL, title and content go in as they are, so build() is
     * the only place content gets a default.
     */
    public UMWeb createWeb() {
        UMImage image = new UMImage(activity, shareImg);
        image.setThumb(new UMImage(activity, R.mipmap.icon_app1));
        image.compressStyle = UMImage.CompressStyle.SCALE;
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setDescription(shareContent);
        web.setThumb(image);

        return web;
    }

    public static class ShareBuilder {
        /**
         * Final and set only in the constructor; the default ShareAction and every UMImage are
         * tied to this activity.
         */
        private final Activity activity;
        private String shareUrl;
        private String shareTitle;
        private String shareContent;
        private String shareImg;
        private ShareAction shareAction;
        private UMShareListener mShareListener;

        public ShareBuilder(Activity activity) {
            this.activity = activity;
        }

        public ShareBuilder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public ShareBuilder setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
            LogUtil.e("zzc","setShareTitle()"+shareTitle);
            return this;
        }

        public ShareBuilder setShareContent(String shareContent) {
            this.shareContent = shareContent;
            return this;
        }

        public ShareBuilder setShareImg(String shareImg) {
            this.shareImg = shareImg;
            return this;
        }

        public ShareBuilder setShareListener(UMShareListener mShareListener) {
            this.mShareListener = mShareListener;
            return this;
        }


        /**
         * A non-null action is kept as given; null builds the default board with the WEIXIN
         * targets, MORE and two custom buttons using the umeng_socialize_copy and
         * umeng_socialize_copyurl icons. In this overload the click callback is the activity
         * itself, so the activity must implement ShareBoardlistener or the cast throws
         * ClassCastException. If neither overload is called, the built Share has a null share
         * action.
         */
        public ShareBuilder setShareAction(ShareAction shareAction) {
            if (shareAction != null) {
                this.shareAction = shareAction;
            } else {
                this.shareAction = new ShareAction(activity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.WEIXIN_FAVORITE,
                                SHARE_MEDIA.MORE)
                        .addButton("复制文本", "复制文本", "umeng_socialize_copy", "umeng_socialize_copy")
                        .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                        .setShareboardclickCallback((ShareBoardlistener) activity);
            }
            return this;
        }

        /**
         * Builds the same default board as the one-argument overload, but clicks go to the given
         * listener, so the activity need not implement ShareBoardlistener. The listener is ignored
         * when a non-null action is passed.
         */
        public ShareBuilder setShareAction(ShareAction shareAction, ShareBoardlistener shareBoardlistener) {
            if (shareAction != null) {
                this.shareAction = shareAction;
            } else {
                this.shareAction = new ShareAction(activity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.WEIXIN_FAVORITE,
                                SHARE_MEDIA.MORE)
                        .addButton("复制文本", "复制文本", "umeng_socialize_copy", "umeng_socialize_copy")
                        .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                        .setShareboardclickCallback(shareBoardlistener);
            }
            return this;
        }


        public Share build() {
            // Example: content "" or null with title "Spring" gives content "Spring"; if the title
            // is also null, content stays null.
            if (TextUtils.isEmpty(shareContent)) {
                shareContent = shareTitle;
            }
            return new Share(this);
        }
    }

}
