package com.lx.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Runtime permission requests through {@link RxPermissions}, answered on a
 * {@link RequestPermission} listener.
 */
public final class PermissionUtil {

    private PermissionUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Answers of a permission request.
     */
    public interface RequestPermission {
        /**
         * Every permission asked for is granted.
         */
        void onRequestPermissionSuccess();

        /**
         * Some permissions were refused.
         *
         * @param permissions the permissions that were asked for
         */
        void onRequestPermissionFailure(List<String> permissions);

        /**
         * Some permissions were refused with "don't ask again".
         *
         * @param permissions the permissions that were asked for
         */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * Asks for the given permissions; success only when all are granted.
     */
    private static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                          final String... permissions) {
        if (requestPermission == null || rxPermissions == null || permissions == null || permissions.length == 0) {
            return;
        }
        final List<String> asked = new ArrayList<>(Arrays.asList(permissions));
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted != null && granted) {
                    requestPermission.onRequestPermissionSuccess();
                } else {
                    requestPermission.onRequestPermissionFailure(asked);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                LogUtils.warnInfo("permission request failed: " + throwable);
                requestPermission.onRequestPermissionFailure(asked);
            }
        });
    }

    /**
     * Asks for permission to write to external storage.
     */
    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions) {
        requestPermission(requestPermission, rxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
