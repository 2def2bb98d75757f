package com.lorvavan.chat.module.live;

import bi.AsyncCallback;
import com.lorvavan.chat.module.live.present.BeautyListObserver;

import org.webrtc.CameraVideoCapturer;

/**
 * Clears the owner's switchingCamera flag on both success and error, so the flag never stays set
 * once a switch ends. The callback is optional.
 */
public final class CameraSwitchCallback implements CameraVideoCapturer.CameraSwitchHandler {
    public final LivePreviewController owner;
    public final AsyncCallback callback;

    public CameraSwitchCallback(LivePreviewController owner, BeautyListObserver callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onCameraSwitchDone(boolean front) {
        owner.switchingCamera = false;
        if (callback != null) {
            callback.onSuccess(front);
        }
    }

    @Override
    public final void onCameraSwitchError(String errMsg) {
        owner.switchingCamera = false;
        if (callback != null) {
            callback.onFailure(new Exception(errMsg));
        }
    }
}
