package com.lx.net.module;

import android.app.Application;

import com.google.gson.Gson;
import com.lx.net.api.Api;
import com.lx.net.erro.ResponseErrorListener;
import com.lx.net.erro.RxErrorHandler;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger bindings for the network client: one OkHttpClient and one Retrofit for the whole app.
 */
@dagger.Module
public abstract class ClientModule {
    /**
     * System property naming the server to talk to instead of {@link Api#APP_DOMAIN}, for example
     * "http://127.0.0.1:8080" for a server on this machine.
     */
    public static final String SERVER_PROPERTY = "gushi.server";
    private static final int TIME_OUT = 10;//秒

    /**
     * The base URL is read here, once, when Retrofit is first needed.
     */
    @Singleton
    @Provides
    static Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client, Gson gson) {
        String baseUrl = System.getProperty(SERVER_PROPERTY);
        if (baseUrl == null || baseUrl.trim().isEmpty()) {
            baseUrl = Api.APP_DOMAIN;
        }
        baseUrl = baseUrl.trim();
        // Retrofit needs a base URL that ends in '/'.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        return builder
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//使用 Rxjava
                .addConverterFactory(GsonConverterFactory.create(gson))//使用 Gson
                .build();
    }

    @Singleton
    @Provides
    static OkHttpClient provideClient(OkHttpClient.Builder builder) {
        return builder
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    static OkHttpClient.Builder provideClientBuilder() {
        return new OkHttpClient.Builder();
    }

    @Provides
    static Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    /**
     * 提供处理 RxJava 错误的管理器
     */
    @Singleton
    @Provides
    static RxErrorHandler provideRxErrorHandler(Application application, ResponseErrorListener listener) {
        return new RxErrorHandler(application, listener);
    }
}
