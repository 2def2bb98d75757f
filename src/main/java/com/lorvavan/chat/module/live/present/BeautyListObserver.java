/*
 * Receives two kinds of callback for the video chat presenter. As an RxJava consumer it swaps the
 * presenter's beauty list for the new one and reapplies the saved beauty choice. As an async
 * callback it clears the presenter's loading flag on failure, and on success posts a mirror-apply
 * runnable, carrying the Boolean result, to the main handler.
 */
package com.lorvavan.chat.module.live.present;

import com.lorvavan.chat.module.live.LiveUtils;

import java.util.List;

import io.reactivex.functions.Consumer;
import bi.AsyncCallback;

public final class BeautyListObserver implements Consumer, AsyncCallback {
    public final VideoChatPresenter presenter;

    public BeautyListObserver(VideoChatPresenter videoChatPresenter) {
        this.presenter = videoChatPresenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        List list = (List) obj;
        // A null or empty result is ignored, so the presenter keeps its current beauty list.
        if (list != null && list.size() > 0) {
            this.presenter.beautyInfos.clear();
            this.presenter.beautyInfos.addAll(list);
            this.presenter.applySavedBeauty();
        }
    }

    @Override
    public void onFailure(Exception e) {
        this.presenter.loading.set(false);
    }

    @Override
    public void onSuccess(Object obj) {
        ApplyMirrorRunnable applyMirrorRunnable = new ApplyMirrorRunnable(this, (Boolean) obj);
        LiveUtils.getMainHandler().removeCallbacks(applyMirrorRunnable);
        // Even with a zero delay, the runnable runs on a later pass of the main looper, not inside
        // this callback.
        LiveUtils.getMainHandler().postDelayed(applyMirrorRunnable, 0L);
    }
}
