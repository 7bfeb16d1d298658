// Stand-in for JVerification (cn.jiguang.verifysdk, one-key login): not the real SDK; the answer
// to JVerificationInterface.init: a code and a message.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T message);
}
