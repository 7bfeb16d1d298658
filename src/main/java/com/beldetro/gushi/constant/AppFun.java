/*
 * Keeps named string values in the app's shared preferences through SharedXmlUtil, with one static
 * setter and getter per key constant. Each pair uses the same key string, so a value written by a
 * setter comes back from its getter on any later screen or app run. No value is checked or changed
 * on the way in or out, and the Context only serves to reach the preferences store.
 */
package com.beldetro.gushi.constant;

import android.content.Context;

import com.beldetro.gushi.utils.SharedXmlUtil;

/**
 * Values the app keeps in SharedPreferences between screens: the page URLs and config values the
 * splash screen stores from the server, the newest version code, and the child's sex and birthday.
 * Every getter answers "" while nothing is stored.
 */
public class AppFun {

    /** 福利中心 page */
    private static final String WELFARE_CENTRE_URL = "welfare_centre_url";

    /**
     * Overwrites whatever was stored under the key before; there is no merge and no history.
     */
    public static void setWelfareCentreUrl(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(WELFARE_CENTRE_URL, value);
    }

    /**
     * "" means no URL was stored, for example before the server's landing list has been saved, so
     * callers must check for it before opening a page.
     */
    public static String getWelfareCentreUrl(Context context) {
        return SharedXmlUtil.getInstance(context).read(WELFARE_CENTRE_URL, "");
    }

    /** VIP centre page */
    private static final String OPEN_VIP_URL = "open_vip_url";

    /**
     * Each key string must stay unique in this class, or two settings would overwrite one another.
     */
    public static void setOpenVipUrl(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(OPEN_VIP_URL, value);
    }

    /**
     * Renaming a key string leaves values saved under the old name unreadable, and the getter then
     * falls back to "".
     */
    public static String getOpenVipUrl(Context context) {
        return SharedXmlUtil.getInstance(context).read(OPEN_VIP_URL, "");
    }

    /** 业务合作 page */
    private static final String BUSINESS_URL = "business_url";

    public static void setBusinessUrl(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(BUSINESS_URL, value);
    }

    public static String getBusinessUrl(Context context) {
        return SharedXmlUtil.getInstance(context).read(BUSINESS_URL, "");
    }

    /** 帮助与反馈 page */
    private static final String ADVICE_FEEDBACK_URL = "advice_feedback_url";

    /**
     * Passing null or "" is stored as given; the setter does not refuse empty values.
     */
    public static void setAdviceFeedbackUrl(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(ADVICE_FEEDBACK_URL, value);
    }

    public static String getAdviceFeedbackUrl(Context context) {
        return SharedXmlUtil.getInstance(context).read(ADVICE_FEEDBACK_URL, "");
    }

    /** 邀请有礼 page */
    private static final String INVITATION_URL = "invitation_url";

    public static void setInvitationUrl(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(INVITATION_URL, value);
    }

    public static String getInvitationUrl(Context context) {
        return SharedXmlUtil.getInstance(context).read(INVITATION_URL, "");
    }

    /** 优惠券中心 page */
    private static final String COUPON_CENTER_URL = "coupon_center_url";

    public static void setCouponCenterUrl(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(COUPON_CENTER_URL, value);
    }

    /**
     * Same pattern as the other page URLs: read with "" as the default.
     */
    public static String getCouponCenterUrl(Context context) {
        return SharedXmlUtil.getInstance(context).read(COUPON_CENTER_URL, "");
    }

    /** 云猫精灵 page */
    private static final String CLOUD_CAT_ELVES_URL = "cloud_cat_elves_url";

    public static void setCloudCatElvesUrl(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(CLOUD_CAT_ELVES_URL, value);
    }

    public static String getCloudCatElvesUrl(Context context) {
        return SharedXmlUtil.getInstance(context).read(CLOUD_CAT_ELVES_URL, "");
    }

    /** 用户协议 page */
    private static final String USER_AGREEMENT_URL = "user_agreement_url";

    public static void setUserAgreementUrl(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(USER_AGREEMENT_URL, value);
    }

    /**
     * The agreement URLs are read the same way; an empty answer means no agreement page address is
     * known yet.
     */
    public static String getUserAgreementUrl(Context context) {
        return SharedXmlUtil.getInstance(context).read(USER_AGREEMENT_URL, "");
    }

    /** 隐私协议 page */
    private static final String PRIVACY_AGREEMENT_URL = "privacy_agreement_url";

    public static void setPrivacyAgreementUrl(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(PRIVACY_AGREEMENT_URL, value);
    }

    public static String getPrivacyAgreementUrl(Context context) {
        return SharedXmlUtil.getInstance(context).read(PRIVACY_AGREEMENT_URL, "");
    }

    /** 关于我们 page */
    private static final String ABOUT_US_URL = "about_us_url";

    public static void setAboutUsUrl(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(ABOUT_US_URL, value);
    }

    public static String getAboutUsUrl(Context context) {
        return SharedXmlUtil.getInstance(context).read(ABOUT_US_URL, "");
    }

    /** 版权协议 page */
    private static final String COPYRIGHT_AGREEMENT_URL = "copyright_agreement_url";

    public static void setCopyRightAgreementUrl(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(COPYRIGHT_AGREEMENT_URL, value);
    }

    public static String getCopyRightAgreementUrl(Context context) {
        return SharedXmlUtil.getInstance(context).read(COPYRIGHT_AGREEMENT_URL, "");
    }

    /** album share page (query string follows) */
    private static final String TOP_SHARE_ALBUM_URL = "top_share_album_url";

    /**
     * The stored value is the base of the album share link; the query string described above is
     * not stored here.
     */
    public static void setTopShareAlbumUrl(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(TOP_SHARE_ALBUM_URL, value);
    }

    public static String getTopShareAlbumUrl(Context context) {
        return SharedXmlUtil.getInstance(context).read(TOP_SHARE_ALBUM_URL, "");
    }

    /** audio share page (query string follows) */
    private static final String TOP_SHARE_AUDIO_URL = "top_share_audio_url";

    /**
     * The base of the audio share link, kept separately from the album one under its own key.
     */
    public static void setTopShareAudioUrl(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(TOP_SHARE_AUDIO_URL, value);
    }

    public static String getTopShareAudioUrl(Context context) {
        return SharedXmlUtil.getInstance(context).read(TOP_SHARE_AUDIO_URL, "");
    }

    /** customer service contact from the global config */
    private static final String MANUAL_CUSTOMER_SERVICE = "manual_customer_service";

    public static void setManualCustomerService(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(MANUAL_CUSTOMER_SERVICE, value);
    }

    /**
     * Customer service, website and business contact values come from the global config and are
     * read with the same "" default.
     */
    public static String getManualCustomerService(Context context) {
        return SharedXmlUtil.getInstance(context).read(MANUAL_CUSTOMER_SERVICE, "");
    }

    /** official website from the global config */
    private static final String OFFICIAL_WEBSITE = "official_website";

    public static void setOfficialWebsite(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(OFFICIAL_WEBSITE, value);
    }

    public static String getOfficialWebsite(Context context) {
        return SharedXmlUtil.getInstance(context).read(OFFICIAL_WEBSITE, "");
    }

    /** business contact from the global config */
    private static final String BUSINESS_COOPERATION = "business_cooperation";

    public static void setBusinessCooperation(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(BUSINESS_COOPERATION, value);
    }

    public static String getBusinessCooperation(Context context) {
        return SharedXmlUtil.getInstance(context).read(BUSINESS_COOPERATION, "");
    }

    /** newest version code on the server, as text ("0" when none) */
    private static final String LATEST_VERSION_CODE = "latest_version_code";

    /**
     * Kept as text, so a caller comparing it with the installed version must parse it and handle
     * both "" and "0".
     */
    public static void setLatestVersionCode(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(LATEST_VERSION_CODE, value);
    }

    /**
     * Returns "" before any version check has stored a value, which differs from the "0" stored
     * when the server has none.
     */
    public static String getLatestVersionCode(Context context) {
        return SharedXmlUtil.getInstance(context).read(LATEST_VERSION_CODE, "");
    }

    /** child's sex saved on this device ("1" boy, "2" girl) */
    private static final String CHILD_SEX = "child_sex";

    /**
     * Any text is stored; nothing here limits the value to "1" or "2".
     */
    public static void setChildSex(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(CHILD_SEX, value);
    }

    /**
     * "" means no sex has been chosen on this device yet.
     */
    public static String getChildSex(Context context) {
        return SharedXmlUtil.getInstance(context).read(CHILD_SEX, "");
    }

    /** child's birthday saved on this device (yyyy-MM-dd) */
    private static final String CHILD_BIRTHDAY = "child_birthday";

    /**
     * Stores the text unchanged; nothing here checks the yyyy-MM-dd shape.
     */
    public static void setChildBirthday(Context context, String value) {
        SharedXmlUtil.getInstance(context).write(CHILD_BIRTHDAY, value);
    }

    /**
     * "" means no birthday has been saved on this device, so a caller must not parse it as a date.
     */
    public static String getChildBirthday(Context context) {
        return SharedXmlUtil.getInstance(context).read(CHILD_BIRTHDAY, "");
    }
}
