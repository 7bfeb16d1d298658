// Stand-in for JVerification (cn.jiguang.verifysdk, one-key login): not the real SDK; init
// succeeds, but one-key login is not available on this device: checkVerifyEnable answers false and
// preLogin/loginAuth answer through the caller's listener with a failure code and the message
// "not available on this device", posted to the main looper.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    /** init's success code. */
    public static final int CODE_INIT_SUCCESS = 8000;
    /** loginAuth's failure code (6000 would be success, 6002 a user cancel). */
    public static final int CODE_LOGIN_FAILED = 6001;
    /** preLogin's failure code. */
    public static final int CODE_PRELOGIN_FAILED = 7001;
    public static final String MSG_NOT_AVAILABLE = "not available on this device";

    private static volatile boolean initSuccess;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, int timeout, final RequestCallback<String> callback) {
        initSuccess = true;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(CODE_INIT_SUCCESS, "init success");
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** The carrier's one-key verification cannot be reached from this device. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_PRELOGIN_FAILED, MSG_NOT_AVAILABLE);
            }
        });
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_LOGIN_FAILED, MSG_NOT_AVAILABLE, null);
            }
        });
    }

    /** No pre-login result is ever cached here. */
    public static void clearPreLoginCache() {
    }
}
