// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): not the real SDK; the callback of an
// ad's built-in "dislike" popup.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();

        void onShow();
    }
}
