/*
 * Glide loads GlideUrl images through an OkHttp Call.Factory here. Glide uses the Factory to build
 * a loader, and each buildLoadData call pairs the model with a new StreamFetcher. The fetcher
 * copies the URL and its headers into an OkHttp request and enqueues it. When OkHttp calls back,
 * the fetcher hands Glide either a length-checked body stream or an HttpException. Glide later
 * calls cleanup to close what was opened, and cancel may come from another thread while the
 * request is in flight.
 */
package com.lx.net.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Glide model loader that fetches {@link GlideUrl}s through the app's OkHttp client, so images use
 * the same connection pool, cache and settings as the API calls.
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    private final Call.Factory client;

    public OkHttpUrlLoader(@NonNull Call.Factory client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // The GlideUrl itself is the key of the returned LoadData, so Glide's caches are keyed by
        // it.
        return new LoadData<>(model, new StreamFetcher(client, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl url) {
        // Accepting every GlideUrl means none of them falls through to another registered loader.
        return true;
    }

    /**
     * Registered in place of Glide's own GlideUrl loader.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final Call.Factory client;

        public Factory(@NonNull Call.Factory client) {
            this.client = client;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
            // The client belongs to the app and outlives Glide's registry.
        }
    }

    /**
     * One asynchronous GET; the body stream is handed to Glide on success and closed in cleanup.
     */
    static final class StreamFetcher implements DataFetcher<InputStream>, Callback {
        private final Call.Factory client;
        private final GlideUrl url;
        private InputStream stream;
        private ResponseBody responseBody;
        private DataCallback<? super InputStream> callback;
        private volatile Call call;

        StreamFetcher(Call.Factory client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            Request.Builder requestBuilder = new Request.Builder().url(url.toStringUrl());
            // Headers carried by the GlideUrl are sent with the request as well as its address.
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                requestBuilder.addHeader(header.getKey(), header.getValue());
            }
            // The callback is stored before enqueueing, because OkHttp may answer on its own
            // thread before loadData returns.
            this.callback = callback;
            // The call is kept in a volatile field so that cancel, possibly on another thread,
            // sees the call once it is set.
            call = client.newCall(requestBuilder.build());
            call.enqueue(this);
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            callback.onLoadFailed(e);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            // The body is kept in a field whatever the outcome, so cleanup can close it.
            responseBody = response.body();
            if (response.isSuccessful() && responseBody != null) {
                // The byte stream is wrapped with the declared content length, so a body that ends
                // before that length is not passed on as a complete stream.
                stream = ContentLengthInputStream.obtain(responseBody.byteStream(), responseBody.contentLength());
                callback.onDataReady(stream);
            } else {
                // A response that is not successful, or has no body, reaches Glide as an
                // HttpException carrying the status code and message.
                callback.onLoadFailed(new HttpException(response.message(), response.code()));
            }
        }

        @Override
        public void cleanup() {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
                // Nothing more to release.
            }
            if (responseBody != null) {
                responseBody.close();
            }
        }

        @Override
        public void cancel() {
            // The volatile field is read once, and it is null when loadData has not run yet, so
            // nothing is cancelled then.
            Call local = call;
            if (local != null) {
                local.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // REMOTE marks the data as fetched over the network.
            return DataSource.REMOTE;
        }
    }
}
