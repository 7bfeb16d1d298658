/*
 * Holds the flag the ad-switch endpoint returns in its payload.
 */
package com.beldetro.gushi.splash.bean;

public class AdPermissionInfo {
    /**
     * 广告开关
     */
    public boolean ad_switch;




}
