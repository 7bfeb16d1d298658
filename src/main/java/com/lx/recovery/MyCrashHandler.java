package com.lx.recovery;

import android.util.Log;

import com.lx.recovery.callback.RecoveryCallback;
import com.lx.recovery.core.Recovery;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The process-wide uncaught-exception handler of the crash handling. It tells Recovery's callback
 * what happened (stack trace, root cause, where it was thrown) and then hands the exception on to
 * the handler that was installed before, which ends the process as usual.
 */
public class MyCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "Recovery";

    private final Thread.UncaughtExceptionHandler previous;

    private MyCrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    /**
     * Installs the handler in front of the current default one; a second call does nothing.
     */
    public static synchronized void register() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current instanceof MyCrashHandler) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new MyCrashHandler(current));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            report(throwable);
        } catch (Throwable e) {
            // The report must never keep the exception from its previous handler.
            Log.e(TAG, "crash report failed", e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    private static void report(Throwable throwable) {
        Recovery recovery = Recovery.getInstance();
        if (recovery.isDebug()) {
            Log.e(TAG, "uncaught exception", throwable);
        }
        RecoveryCallback callback = recovery.getCallback();
        if (!recovery.isInitialized() || !recovery.isRecoverEnabled() || callback == null) {
            return;
        }
        StringWriter text = new StringWriter();
        PrintWriter writer = new PrintWriter(text);
        throwable.printStackTrace(writer);
        writer.flush();
        callback.stackTrace(text.toString());

        Throwable root = throwable;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        callback.cause(root.getMessage());

        StackTraceElement[] frames = root.getStackTrace();
        if (frames != null && frames.length > 0) {
            StackTraceElement top = frames[0];
            callback.exception(root.getClass().getName(), top.getClassName(), top.getMethodName(), top.getLineNumber());
        } else {
            callback.exception(root.getClass().getName(), null, null, -1);
        }
        callback.throwable(throwable);
    }
}
