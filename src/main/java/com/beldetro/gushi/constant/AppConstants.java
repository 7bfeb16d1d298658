package com.beldetro.gushi.constant;

/**
 * App-wide constants: the landing marks that name each page URL in the server's landing list
 * (app_landing_mark), the ad SDK switch and the TopOn app keys.
 */
public class AppConstants {

    // Landing marks of the type "2" pages (app_id "1", page "4").
    public static final String WELFARE_CENTRE_URL_MARK = "welfare_centre";
    public static final String OPEN_VIP_URL_MARK = "open_vip";
    public static final String BUSINESS_URL_MARK = "business";
    public static final String ADVICE_FEEDBACK_URL_MARK = "advice_feedback";
    public static final String INVITATION_URL_MARK = "invitation";
    public static final String COUPON_CENTER_URL_MARK = "coupon_center";
    public static final String CLOUD_CAT_ELVES_URL_MARK = "cloud_cat_elves";
    public static final String USER_AGREEMENT_URL_MARK = "user_agreement";
    public static final String PRIVACY_AGREEMENT_URL_MARK = "privacy_agreement";
    public static final String ABOUT_US_URL_MARK = "about_us";
    public static final String COPYRIGHT_AGREEMENT_URL_MARK = "copyright_agreement";

    // Landing marks of the type "4" share pages (page "2" album, page "3" audio).
    public static final String TOP_SHARE_ALBUM_URL_MARK = "top_share_album";
    public static final String TOP_SHARE_AUDIO_URL_MARK = "top_share_audio";

    /**
     * Which ad SDK serves the ads: 0 none, 1 TopOn, 2 the TTAdNative SDK. The splash screen sets
     * it to 0 when the server turns ads off.
     */
    public static int AppAdSwitchId = 2;

    /** TopOn application id and key; no TopOn account is configured in this build. */
    public static final String TopOnAppID = "";
    public static final String TopOnAppKey = "";
}
