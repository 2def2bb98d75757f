package com.lorvavan.chat.module.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the HTTP client and the API object built on it.
 */
public class ApiRepository {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final VSApi api = new VSApi(client);

    public static OkHttpClient getClient() {
        return client;
    }

    public static VSApi getApi() {
        return api;
    }

    /** Downloads go through the same client. */
    public static VSApi getExtraApi() {
        return api;
    }
}
