// Stand-in for JVerification (cn.jiguang.verifysdk, one-key login): not the real SDK; the answer
// to JVerificationInterface.loginAuth: a code, the token or message, and the carrier.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
