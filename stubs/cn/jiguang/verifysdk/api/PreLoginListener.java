// Stand-in for JVerification (cn.jiguang.verifysdk, one-key login): not the real SDK; the answer
// to JVerificationInterface.preLogin: a code and a message.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
