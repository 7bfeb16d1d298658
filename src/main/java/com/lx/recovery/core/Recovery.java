package com.lx.recovery.core;

import android.content.Context;

import com.lx.recovery.callback.RecoveryCallback;

/**
 * Settings of the crash handling, set up once at start-up:
 * {@code Recovery.getInstance().debug(..).recoverInBackground(..).recoverStack(..).recoverEnabled(..).callback(..).init(context)}.
 * The handler itself is installed by {@link com.lx.recovery.MyCrashHandler#register()}; it reads
 * these settings when an exception reaches it. This build does not relaunch the app: after the
 * callback the exception goes on to the handler that was there before.
 */
public class Recovery {
    private static volatile Recovery sInstance;

    private boolean initialized;
    private boolean debug;
    private boolean recoverEnabled;
    private RecoveryCallback callback;

    private Recovery() {
    }

    public static Recovery getInstance() {
        if (sInstance == null) {
            synchronized (Recovery.class) {
                if (sInstance == null) {
                    sInstance = new Recovery();
                }
            }
        }
        return sInstance;
    }

    /**
     * When on, the crash is also written to the log with its stack trace.
     */
    public Recovery debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /**
     * Whether a crash in the background would be recovered. Without a relaunch in this build the
     * value has no effect.
     */
    public Recovery recoverInBackground(boolean recoverInBackground) {
        return this;
    }

    /**
     * Whether a relaunch would restore the activity stack. Without a relaunch in this build the
     * value has no effect.
     */
    public Recovery recoverStack(boolean recoverStack) {
        return this;
    }

    /**
     * When off, a crash is not reported to the callback; it only goes on to the previous handler.
     */
    public Recovery recoverEnabled(boolean recoverEnabled) {
        this.recoverEnabled = recoverEnabled;
        return this;
    }

    public Recovery callback(RecoveryCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Ends the set-up: from now on the handler uses these settings. Before init a crash is not
     * reported to the callback.
     */
    public void init(Context context) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isRecoverEnabled() {
        return recoverEnabled;
    }

    public RecoveryCallback getCallback() {
        return callback;
    }
}
