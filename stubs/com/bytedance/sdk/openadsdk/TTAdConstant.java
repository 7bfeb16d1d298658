// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): not the real SDK; the constants the
// app compares an ad's interaction type with.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    /** An ad whose click downloads an app. */
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
