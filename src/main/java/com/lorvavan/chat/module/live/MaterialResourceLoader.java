/*
 * Loads sticker materials and keeps a flat list of them for the call screen. loadResource runs
 * MaterialResourceMapper on the request id inside an RxObservable. It delivers a SUCCESS or ERROR
 * Resource only when that id still equals latestRequest, so results of older requests are dropped.
 * The observer set up in loadMaterials rebuilds the materials list from each category of a
 * successful result and reports the outcome. startAutoDownload then uses that list to queue
 * downloads for every material that needs one.
 */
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

import androidx.lifecycle.LifecycleOwner;
import com.lorvavan.chat.protocol.nano.VCProto;
import download.DownloadManager;
import com.lorvavan.chat.utility.UIHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MaterialResourceLoader extends BaseResourceLoader<MaterialResourceInfo>  {
    public static MaterialResourceLoader instance;
    public static final int LOAD_SUCCESS = 0;
    public static final int LOAD_FAILED = 1;

    /** The stickers of every category of the last successful load, in order. */
    public final List<VCProto.Material> materials = new ArrayList<>();

    /** Told LOAD_SUCCESS or LOAD_FAILED each time a load finishes. */
    public interface LoadCallback {
        void onLoaded(int result);
    }

    /** Observes results while owner is active and starts a new load. */
    public void loadMaterials(LifecycleOwner owner, LoadCallback callback) {
        e(owner, resource -> {
            // Any other status, or a SUCCESS result with null data, changes nothing and does not
            // call the callback.
            if (resource.status == Resource.ResourceStatus.SUCCESS && resource.data != null) {
                // The list is cleared before refilling, so repeated loads replace the materials
                // instead of appending duplicates.
                materials.clear();
                for (VCProto.MaterialCategory category : resource.data.stickerData) {
                    materials.addAll(Arrays.asList(category.materials));
                }
                callback.onLoaded(LOAD_SUCCESS);
            } else if (resource.status == Resource.ResourceStatus.ERROR) {
                callback.onLoaded(LOAD_FAILED);
            }
        });
        refresh(false);
    }

    /** Starts downloading every loaded material that is neither on disk nor downloading. */
    public void startAutoDownload() {
        // The loop runs over a copy, so a reload that clears materials during the loop cannot
        // throw ConcurrentModificationException.
        for (VCProto.Material m : new ArrayList<>(materials)) {
            if (m.downloadUrl != null && !m.downloadUrl.isEmpty() && !UIHelper.hasDownloaded(m.downloadUrl)
                    && !DownloadManager.getInstance().isDownloading(m.downloadUrl)) {
                DownloadManager.getInstance().startDownload(m.downloadUrl);
            }
        }
    }

    @Override
    public final void loadResource(int requestId) {
        // The mapper runs only when DataSourceHolder subscribes, so all of its disk and session
        // work happens at that point.
        ResultSource source = RxObservable.just(requestId);
        MaterialResourceMapper mapper = new MaterialResourceMapper();
        ResultSource apply = new MappedSource<>(source, mapper);
        DataSourceHolder.subscribe(apply, new SuccessConsumer() {
            @Override
            public final void accept(Object o) throws Exception {
                MaterialResourceInfo result = (MaterialResourceInfo) o;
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
                String errorMsg = throwable.getMessage();
                // The message may be null. The error Resource carries no data.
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
