/*
 * Dagger module that wires app-wide objects. @Binds maps interfaces to concrete classes, including
 * two ActivityLifecycleCallbacks told apart by @Named. Static @Provides methods build Gson,
 * AppManager, the extras cache, the fragment callback list and a LoadingHandler. Every @Provides
 * here except LoadingHandler is @Singleton, so each gives one instance per component.
 * LoadingHandler is created anew for each injection.
 */
package com.lx.net.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lx.AppManager;
import com.lx.FragmentLifecycle;
import com.lx.LoadingHandler;
import com.lx.cach.Cache;
import com.lx.cach.CacheType;
import com.lx.lifecycle.ActivityLifecycle;
import com.lx.lifecycle.ActivityLifecycleForRxLifecycle;
import com.lx.net.IRepositoryManager;
import com.lx.net.RepositoryManager;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public abstract class AppModule {
    @Binds
    abstract IRepositoryManager bindRepositoryManager(RepositoryManager repositoryManager);

    @Binds
    abstract FragmentManager.FragmentLifecycleCallbacks bindFragmentLifecycle(FragmentLifecycle fragmentLifecycle);

    @Binds
    @Named("ActivityLifecycle")
    abstract Application.ActivityLifecycleCallbacks bindActivityLifecycle(ActivityLifecycle activityLifecycle);

    @Binds
    @Named("ActivityLifecycleForRxLifecycle")
    abstract Application.ActivityLifecycleCallbacks bindActivityLifecycleForRxLifecycle(ActivityLifecycleForRxLifecycle activityLifecycleForRxLifecycle);

    /**
     * 提供全局的 {@link Gson}
     */
    @Singleton
    @Provides
    static Gson provideGson(Application application, @Nullable GsonConfiguration configuration) {
        // configuration is @Nullable: when none is bound, Gson uses the plain GsonBuilder
        // defaults; otherwise the hook edits the builder before create().
        GsonBuilder builder = new GsonBuilder();
        if (configuration != null)//框架外部,如果调用者实现了 GsonConfiguration 接口来动态配置 Gson 的参数
            configuration.configGson(application, builder);
        return builder.create();
    }

    @Singleton
    @Provides
    static AppManager provideAppManager(Application application) {
        return AppManager.getAppManager().init(application);
    }

    /**
     * 提供 {@link Cache}的全局配置
     */
    @Singleton
    @Provides
    static Cache<String, Object> provideExtras(Cache.Factory cacheFactory) {
        // Extras 也是 Cache , 只是单独为其起了一个名字
        return cacheFactory.build(CacheType.EXTRAS);
    }

    @Singleton
    @Provides
    static List<FragmentManager.FragmentLifecycleCallbacks> provideFragmentLifecycles() {
        // Starts empty; as a singleton, every class that injects it shares and adds to the same
        // list.
        return new ArrayList<>();
    }

    @Provides
    static LoadingHandler provideLoadingHandler() {
        return new LoadingHandler();
    }

    /**
     * Implemented outside this module to adjust Gson; it receives the Application as its context.
     */
    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }
}
