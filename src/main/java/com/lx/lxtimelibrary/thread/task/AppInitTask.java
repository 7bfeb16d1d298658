package com.lx.lxtimelibrary.thread.task;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lx.lxtimelibrary.thread.type.ModelLoadin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs the application's start-up steps. The steps are the methods of an interface that carry
 * {@link ModelLoadin}; each is carried out by the same-named method of one instance of the
 * implementing class. Steps run by grade, the highest first (so a MAX grade global setup precedes
 * the SDKs that need it); thredid {@link #THREAD_MAIN} runs the step on the main thread, thredid
 * {@link #THREAD_SERIAL} hands it to one background thread that runs such steps one after another
 * in the same order. A step that throws is logged and the others still run.
 */
public class AppInitTask {
    private static final String TAG = "AppInitTask";
    /** thredid of a step run on the main thread. */
    private static final int THREAD_MAIN = 1;
    /** thredid of a step run on the serial background thread. */
    private static final int THREAD_SERIAL = 257;

    private static Application sApplication;
    private static ExecutorService sSerial;

    /**
     * The application given to {@link #init}; null before.
     */
    public static Application getApplication() {
        return sApplication;
    }

    /**
     * Runs the steps declared on sdk with a new instance of impl (which needs a no-argument
     * constructor). Main-thread steps run before this returns when it is called on the main thread
     * (Application.onCreate), otherwise they are posted to it.
     */
    public static void init(Application application, Class<?> sdk, Class<?> impl) {
        sApplication = application;
        final Object target;
        try {
            target = impl.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(impl.getName() + " needs a public no-argument constructor", e);
        }

        List<Method> steps = new ArrayList<>();
        for (Method method : sdk.getMethods()) {
            if (method.getAnnotation(ModelLoadin.class) != null) {
                steps.add(method);
            }
        }
        Collections.sort(steps, new Comparator<Method>() {
            @Override
            public int compare(Method a, Method b) {
                int ga = a.getAnnotation(ModelLoadin.class).grade();
                int gb = b.getAnnotation(ModelLoadin.class).grade();
                if (ga != gb) {
                    return ga > gb ? -1 : 1;
                }
                // Equal grades keep a fixed order.
                return a.getName().compareTo(b.getName());
            }
        });

        Handler main = new Handler(Looper.getMainLooper());
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (Method step : steps) {
            final Method implMethod;
            try {
                implMethod = impl.getMethod(step.getName(), step.getParameterTypes());
            } catch (NoSuchMethodException e) {
                Log.e(TAG, impl.getName() + " has no step " + step.getName(), e);
                continue;
            }
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    runStep(target, implMethod);
                }
            };
            int thread = step.getAnnotation(ModelLoadin.class).thredid();
            if (thread == THREAD_SERIAL) {
                serial().execute(run);
            } else {
                if (thread != THREAD_MAIN) {
                    Log.w(TAG, step.getName() + ": unknown thredid " + thread + ", run on the main thread");
                }
                if (onMain) {
                    run.run();
                } else {
                    main.post(run);
                }
            }
        }
    }

    private static void runStep(Object target, Method method) {
        try {
            method.invoke(target);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "start-up step " + method.getName() + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "start-up step " + method.getName() + " failed", e);
        }
    }

    private static synchronized ExecutorService serial() {
        if (sSerial == null) {
            sSerial = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "app-init");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
        return sSerial;
    }
}
