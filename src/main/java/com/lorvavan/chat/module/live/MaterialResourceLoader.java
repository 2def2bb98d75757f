package com.lorvavan.chat.module.live;

import app.net.DataSourceHolder;

import com.lorvavan.chat.model.MaterialResourceInfo;

import consumers.FailureConsumer;
import consumers.SuccessConsumer;

import resource.BaseResourceLoader;
import resource.Resource;

import operators.MappedSource;
import operators.ResultSource;

import reactive.RxObservable;

/**
 * Loads sticker and beauty data by mapping a single-item observable through
 * MaterialResourceMapper.
 */
public final class MaterialResourceLoader extends BaseResourceLoader<MaterialResourceInfo>  {
    public static MaterialResourceLoader instance;

    @Override
    public final void loadResource(int requestId) {
        ResultSource source = RxObservable.just(requestId);
        MaterialResourceMapper mapper = new MaterialResourceMapper();
        ResultSource apply = new MappedSource<>(source, mapper);
        DataSourceHolder.subscribe(apply, new SuccessConsumer() {
            @Override
            public final void accept(Object o) throws Exception {
                MaterialResourceInfo result = (MaterialResourceInfo) o;
                // A result is delivered only while its request is still the latest. Example:
                // requests 3 and 4 are issued; if 3 finishes after 4 started, latestRequest is 4
                // and 3's result is dropped.
                Resource resource = new Resource(Resource.ResourceStatus.SUCCESS, result, null);
                // Only the latest request may deliver its result.
                if (MaterialResourceLoader.this.latestRequest.get() == requestId) {
                    MaterialResourceLoader.this.deliver(resource);
                } else {
                    MaterialResourceLoader.this.latestRequest.get();
                }
            }
        }, new FailureConsumer() {
            @Override
            public final void accept(Throwable throwable) throws Exception {
                // Failures follow the same rule, so a stale failure never overwrites a newer
                // result.
                String errorMsg = throwable.getMessage();
                Resource resource = Resource.error(null, errorMsg);
                if (MaterialResourceLoader.this.latestRequest.get() == requestId) {
                    MaterialResourceLoader.this.deliver(resource);
                } else {
                    MaterialResourceLoader.this.latestRequest.get();
                }
            }
        });
    }
}
