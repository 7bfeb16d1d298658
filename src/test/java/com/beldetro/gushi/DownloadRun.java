package com.beldetro.gushi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;

import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;

import java.lang.reflect.Field;

/**
 * What Android does for FileDownloader that Robolectric leaves to the test: it runs the library's
 * download service (FileDownloadService$SeparateProcessService, declared by the library's manifest)
 * when FileDownloader binds it. On a device that service lives in its own ":filedownloader"
 * process; Robolectric has one process, so the service runs beside the app and FileDownloader talks
 * to it through the same binder interface. The device's storage has room (Robolectric's StatFs
 * reports none free until told).
 */
public final class DownloadRun {

    private DownloadRun() {
    }

    /** Creates the download service and hands its binder to FileDownloader's binding. */
    public static void start() {
        Application app = RuntimeEnvironment.getApplication();
        PlayerRun.freshProcess();
        letGoOfEarlierProcess();
        // 4 KB blocks: 4 GB in all, 2 GB free.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        ServiceController<FileDownloadService.SeparateProcessService> service =
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create();
        // The one static both sides set: the service process routes download messages to its
        // binder callbacks, the app process to its own tasks. Sharing a JVM, the service's setting
        // would replace the app's, so the app side gets its own back.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.get().onBind(intent));
    }

    /**
     * FileDownloader keeps its service binding in static fields, which outlive an earlier test's
     * application in this JVM; a fresh process has none, so that binding is dropped as a lost
     * connection (the next download binds the new service).
     */
    private static void letGoOfEarlierProcess() {
        if (!FileDownloader.getImpl().isServiceConnected()) {
            return;
        }
        try {
            Field handler = FileDownloadServiceProxy.class.getDeclaredField("handler");
            handler.setAccessible(true);
            ((ServiceConnection) handler.get(FileDownloadServiceProxy.getImpl())).onServiceDisconnected(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
