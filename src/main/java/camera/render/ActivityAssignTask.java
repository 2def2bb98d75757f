/*
 * Runnable that, when run, stores the camera activity as the renderer's frame callback, so the
 * assignment can be posted to another thread instead of done inline.
 */
package camera.render;

import com.lorvavan.chat.module.camera.CameraActivity;

public final class ActivityAssignTask implements Runnable {
    public final FilterRenderer renderer;
    public final FilterRenderer.BitmapCallback activity;

    public ActivityAssignTask(BeautyRenderer renderer, CameraActivity activity) {
        this.renderer = renderer;
        this.activity = activity;
    }

    @Override
    public final void run() {
        renderer.frameCallback = activity;
    }
}
