package com.lx.component;

import android.app.Application;

import com.lx.AppManager;
import com.lx.cach.Cache;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.lx.net.imageloader.ImageLoader;
import com.lx.net.module.AppModule;
import com.lx.net.module.ClientModule;
import com.lx.net.module.GlobalConfigModule;

import dagger.BindsInstance;
import dagger.Component;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * The app-wide services, built once by the Application and handed to every page component.
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, GlobalConfigModule.class})
public interface AppComponent {
    Application application();

    /**
     * 用于管理所有 activity
     */
    AppManager appManager();

    /**
     * 用于管理网络请求层
     */
    IRepositoryManager repositoryManager();

    /**
     * RxJava 错误处理管理类
     */
    RxErrorHandler rxErrorHandler();

    /**
     * 图片加载管理器
     */
    ImageLoader imageLoader();

    /**
     * 网络请求框架
     */
    OkHttpClient okHttpClient();

    /**
     * 缓存文件根目录
     */
    File cacheFile();

    /**
     * 用来为 Activity 和 Fragment 创建缓存
     */
    Cache.Factory cacheFactory();

    /**
     * Activity callbacks the Application registers: page stack, component setup, event bus and
     * fragment callbacks.
     */
    @Named("ActivityLifecycle")
    Application.ActivityLifecycleCallbacks activityLifecycle();

    /**
     * Activity callbacks the Application registers: lifecycle events for RxLifecycle.
     */
    @Named("ActivityLifecycleForRxLifecycle")
    Application.ActivityLifecycleCallbacks activityLifecycleForRxLifecycle();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
