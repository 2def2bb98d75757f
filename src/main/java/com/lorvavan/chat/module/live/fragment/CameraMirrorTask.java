/*
 * Sets mirroring for the local preview and the frame filter, which are posted by
 * BaseCallFragment.onCallToPublish. Both are mirrored unless the selected camera's facing value is
 * something other than 1.
 */
package com.lorvavan.chat.module.live.fragment;

import com.lorvavan.chat.module.live.LivePreviewController;

public final class CameraMirrorTask implements Runnable {
    @Override
    public final void run() {
        LivePreviewController preController = LivePreviewController.instance;

        boolean shouldMirror = true;
        // A missing camera list or an out-of-range index leaves mirroring on.
        if (preController.cameraInfos != null
                && preController.cameraIndex >= 0
                && preController.cameraIndex <= preController.cameraInfos.length - 1
                && preController.cameraInfos[preController.cameraIndex].facing != 1) {
            shouldMirror = false;
        }

        if(preController.localRenderer != null) {
            preController.localRenderer.setMirror(shouldMirror);
        }

        if (preController.frameFilter != null)  {
            preController.frameFilter.flipped = shouldMirror;
        }
    }
}
