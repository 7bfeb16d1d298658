// Stand-in for JVerification (cn.jiguang.verifysdk, one-key login): not the real SDK; a click on a
// custom view of the authorisation page (never shown here, so never called).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
