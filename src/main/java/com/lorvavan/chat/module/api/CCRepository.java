package com.lorvavan.chat.module.api;

import com.google.protobuf.nano.MessageNano;
import com.lorvavan.chat.protocol.nano.ControlCenter;

import java.io.IOException;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Client of the control centre: POSTs a GetApisRequest to the config host and reads the signed
 * GetApisResponse.
 */
public class CCRepository {

    private static final MediaType PROTOBUF = MediaType.parse("application/x-protobuf");

    private static final CCRepository INSTANCE = new CCRepository();

    public static CCRepository getCCApi() {
        return INSTANCE;
    }

    /** DiskCache key of the last verified api list. */
    public static String getCCApiCacheKey() {
        return "cc_api_list";
    }

    /**
     * host is the control centre url from the remote config; a null host fails the observable.
     */
    public Observable<ControlCenter.GetApisResponse> getAPIs(String host, ControlCenter.GetApisRequest body) {
        return Observable.fromCallable(() -> {
            if (host == null) {
                throw new IOException("no control centre host");
            }
            Request request = new Request.Builder()
                    .url(host)
                    .post(RequestBody.create(PROTOBUF, MessageNano.toByteArray(body)))
                    .build();
            try (Response r = ApiRepository.getClient().newCall(request).execute()) {
                if (!r.isSuccessful()) {
                    throw new IOException("HTTP " + r.code() + " from " + host);
                }
                return ControlCenter.GetApisResponse.parseFrom(r.body().bytes());
            }
        });
    }
}
