/*
 * Downloads an encrypted config file over HTTP, decodes it with ConfigMapper kind 0, and reports
 * the result on the main thread. Errors from the download or the mapping go to callback.onFailure.
 */
package config.source;

import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.utility.DeviceInfo;

import io.reactivex.internal.functions.Functions;

import java.util.UUID;

import mainthread.MainThreadSchedulers;

import operators.MappedStream;

import reactive.RxStream;

import remote.ConfigSource;

import app.config3.ConfigRequestCallback;

import result.RemoteConfigResult;

import schedulers.SchedulerPool;

public final class S3ConfigSource extends ConfigSource {

    public S3ConfigSource() {
        super(1);
    }

    @Override
    public final void load(final ConfigRequestCallback callback) {
        String meshUrl = DeviceInfo.cachedSignatureMd5;

        String configUrl = "https://cdn.example/static/c4b93d599da3e2e34a5b1bbba7df4904.info";

        // A fresh random key is generated on every load call and sent with the download.
        String bizKey = UUID.randomUUID().toString();
        RxStream resource = ApiProvider.downloadFile(configUrl, bizKey);

        MappedStream mapped = new MappedStream<>(resource, new ConfigMapper(this, 0));

        // The work is subscribed on the background pool and results are delivered on the main
        // thread, so both callback methods run there.
        mapped.subscribeOn(SchedulerPool.BACKGROUND)
                .observeOn(MainThreadSchedulers.get())
                .subscribe(result -> callback.onSuccess((RemoteConfigResult) result),
                        error -> callback.onFailure((Throwable) error),
                        Functions.EMPTY_ACTION);
    }

    @Override
    public final String getName() {
        return "S3";
    }
}
