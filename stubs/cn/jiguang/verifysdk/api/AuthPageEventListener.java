// Stand-in for JVerification (cn.jiguang.verifysdk, one-key login): not the real SDK; the events
// of the authorisation page (never shown here, so never called).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
