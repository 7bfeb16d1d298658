package com.lx.net;

import androidx.annotation.NonNull;

/**
 * Hands out the network services the models call.
 */
public interface IRepositoryManager {

    /**
     * @param service a Retrofit service interface
     * @return the one instance of that service, created on first use
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
