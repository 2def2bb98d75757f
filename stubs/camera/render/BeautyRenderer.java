// Stand-in for the beauty/GL filter library's camera renderer (GL rendering and beauty filters are not
// rebuilt): it keeps the beauty levels and the content filter it is given, and a captured frame is a
// blank bitmap of the surface's size, delivered on the main thread.
package camera.render;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

public class BeautyRenderer extends FilterRenderer {

    /** Beauty level by type (1 rosy, 3 dermabrasion, 4 white, 5 eye, 6 cheek, 7 chin). */
    public final float[] beauty = new float[8];
    public String contentFilter;
    public boolean paused;
    /** The player that plays a source file over the camera view (PlayerStartTask starts it). */
    public final media.CloudAnchorAdapterItem playback = new media.CloudAnchorAdapterItem();

    public BeautyRenderer(SurfaceView surfaceView) {
        super(surfaceView);
    }

    public void setBeauty(float level, int type) {
        beauty[type] = level;
    }

    @Override
    public void setContentFilter(String materialPath) {
        contentFilter = materialPath;
    }

    public void captureBitmap(BitmapCallback callback) {
        int w = Math.max(1, surfaceView.getWidth());
        int h = Math.max(1, surfaceView.getHeight());
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Handler(Looper.getMainLooper()).post(() -> callback.onFrame(frame));
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void release() {
        glThread.handler.getLooper().quitSafely();
    }
}
