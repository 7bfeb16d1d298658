// Stand-in for the TopOn ad SDK (com.anythink): not the real SDK; the material of one native ad as
// a renderer reads it (never handed out here, since no ad is served).
package com.anythink.nativead.unitgroup.api;

public abstract class CustomNativeAd {

    /** True when the ad draws its own template and the renderer's widgets stay hidden. */
    public abstract boolean isNativeExpress();

    public abstract String getTitle();

    public abstract String getDescriptionText();

    public abstract String getIconImageUrl();

    public abstract String getMainImageUrl();
}
