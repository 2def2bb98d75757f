/*
 * Applies a mirror setting to the live preview. It clears the presenter's loading flag, mirrors
 * the local renderer, flips the frame filter and then re-shows the video panel. The renderer and
 * the filter are each skipped when absent.
 */
package com.lorvavan.chat.module.live.present;

import com.lorvavan.chat.module.live.LivePreviewController;
import com.lorvavan.chat.module.live.TextureFrameFilter;
import com.lorvavan.chat.module.live.fragment.LiveVideoChatFragment;

import org.webrtc.SurfaceViewRenderer;

public final class ApplyMirrorRunnable implements Runnable {
    public final BeautyListObserver observer;
    public final Boolean mirror;

    public ApplyMirrorRunnable(BeautyListObserver beautyListObserver, Boolean bool) {
        this.observer = beautyListObserver;
        this.mirror = bool;
    }

    @Override
    public final void run() {
        BeautyListObserver observer = this.observer;
        observer.presenter.loading.set(false);
        LivePreviewController controller = LivePreviewController.instance;
        // The value is unboxed here, so mirror must not be null.
        boolean booleanValue = this.mirror;
        SurfaceViewRenderer renderer = controller.localRenderer;
        if (renderer != null) {
            renderer.setMirror(booleanValue);
        }
        TextureFrameFilter filter = controller.frameFilter;
        if (filter != null) {
            filter.flipped = booleanValue;
        }
        LiveVideoChatFragment fragment = (LiveVideoChatFragment) observer.presenter.view;
        // Re-shows the panel in its current expanded state rather than choosing a new one.
        fragment.showVideoPanel(fragment.videoExpanded);
    }
}
