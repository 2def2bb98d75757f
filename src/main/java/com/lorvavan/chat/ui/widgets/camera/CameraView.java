/*
 * Shows a live camera preview on a TextureView that it adds as its only child. start picks the
 * first camera facing the chosen side and opens it, applies the flash mode and the widest preview
 * size of the aspect ratio, turns the picture for the display, and starts the preview once the
 * texture exists; stop releases the camera. The open camera is the shared state: setFacing,
 * setFlash and setAspectRatio act on it only while it is open, and the callbacks are told after
 * each open and close. onMeasure can derive the height from the width and the aspect ratio.
 */
package com.lorvavan.chat.ui.widgets.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lorvavan.chat.ui.widgets.camera.base.AspectRatio;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Live camera preview (the user's own face on the match page). start opens the camera facing the
 * chosen side with the chosen flash mode and shows its preview; stop releases it. Callbacks hear
 * when the camera opens and closes. With adjustViewBounds, a view not given an exact height takes
 * the height the aspect ratio asks for (portrait: width * x / y).
 */
public class CameraView extends FrameLayout {
    private static final String TAG = "CameraView";
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;
    /**
     * Indexed by the value given to setFlash; an index outside 0 to 4 picks no mode and leaves the
     * camera's flash as it is.
     */
    private static final String[] FLASH_MODES = {Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_ON,
            Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_RED_EYE};

    /** Hears camera events; override the ones wanted. */
    public abstract static class Callback {
        public void onCameraOpened() {
        }

        public void onCameraClosed() {
        }

        public void onPictureTaken() {
        }
    }

    private final TextureView textureView;
    private final List<Callback> callbacks = new ArrayList<>();
    private Camera camera;
    /**
     * Index of the opened camera for Camera.open, or -1 when no camera of the wanted facing was
     * found.
     */
    private int cameraId = -1;
    private int facing = FACING_BACK;
    private int flash;
    private AspectRatio aspectRatio;
    private boolean adjustViewBounds;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        // The texture can become available before or after start. Whichever comes second starts
        // the preview, because startPreview does nothing until both the camera and the texture
        // exist.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                startPreview();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Only the preview stops; the camera stays open, and a new texture restarts the
                // preview through onSurfaceTextureAvailable.
                if (camera != null) {
                    camera.stopPreview();
                }
                // Returning true lets the TextureView release the surface texture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void setAdjustViewBounds(boolean adjustViewBounds) {
        if (this.adjustViewBounds != adjustViewBounds) {
            this.adjustViewBounds = adjustViewBounds;
            requestLayout();
        }
    }

    public void setAspectRatio(AspectRatio ratio) {
        this.aspectRatio = ratio;
        if (camera != null) {
            applyParameters();
        }
        requestLayout();
    }

    /** FACING_BACK or FACING_FRONT; an open camera is reopened on the new side. */
    public void setFacing(int facing) {
        if (this.facing == facing) {
            return;
        }
        this.facing = facing;
        // Only an open camera is switched; a closed one keeps the facing for the next start.
        if (camera != null) {
            stop();
            start();
        }
    }

    /** 0 off, 1 on, 2 torch, 3 auto, 4 red-eye; used where the camera supports it. */
    public void setFlash(int flash) {
        this.flash = flash;
        if (camera != null) {
            applyParameters();
        }
    }

    public boolean isCameraOpened() {
        return camera != null;
    }

    /** Opens the camera of the chosen facing; nothing happens if there is none or it is busy. */
    public void start() {
        if (camera != null) {
            return;
        }
        int wanted = facing == FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        cameraId = -1;
        // Takes the first camera whose facing matches; after the break, info still holds that
        // camera's data for displayOrientation below.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) {
            return;
        }
        // Camera.open throws a RuntimeException when the camera is in use or can't be reached;
        // camera stays null, so start can be tried again.
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            Log.w(TAG, "camera " + cameraId + " can't be opened", e);
            camera = null;
            return;
        }
        // Parameters and orientation are set before the preview starts, and the callbacks hear of
        // the open only after the preview has started or been left to the texture listener.
        applyParameters();
        camera.setDisplayOrientation(displayOrientation(info));
        startPreview();
        // Iterates over a copy, so a callback may add or remove callbacks while being told.
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onCameraOpened();
        }
    }

    public void stop() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera = null;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onCameraClosed();
        }
    }

    private void startPreview() {
        if (camera == null || !textureView.isAvailable()) {
            return;
        }
        try {
            camera.setPreviewTexture(textureView.getSurfaceTexture());
            camera.startPreview();
        } catch (IOException e) {
            Log.w(TAG, "preview can't be shown", e);
        }
    }

    /** Flash mode and the biggest preview size of the aspect ratio, where the camera supports them. */
    private void applyParameters() {
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        // Flash 2 picks FLASH_MODE_TORCH. The mode is set only if the camera lists it, so a camera
        // whose flash list is null keeps its default.
        String flashMode = flash >= 0 && flash < FLASH_MODES.length ? FLASH_MODES[flash] : null;
        if (flashModes != null && flashModes.contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (aspectRatio != null && sizes != null) {
            Camera.Size best = null;
            for (Camera.Size size : sizes) {
                // Keeps the widest exact match. For 4:3 with sizes 640x480, 1280x720 and 1280x960
                // it takes 1280x960, since 1280*3 equals 960*4, while 1280x720 fails the test.
                if (aspectRatio.matches(size.width, size.height) && (best == null || size.width > best.width)) {
                    best = size;
                }
            }
            if (best != null) {
                parameters.setPreviewSize(best.width, best.height);
            }
        }
        camera.setParameters(parameters);
    }

    /** Rotation that shows the sensor's picture upright on the current display. */
    private int displayOrientation(Camera.CameraInfo info) {
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        // Maps the display's rotation constant to degrees; ROTATION_0 and any other value give 0.
        int degrees = rotation == Surface.ROTATION_90 ? 90 : rotation == Surface.ROTATION_180 ? 180
                : rotation == Surface.ROTATION_270 ? 270 : 0;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front camera's picture is mirrored, so its angles add and the sum is turned
            // back. Orientation 270 at rotation 0 gives (360 - 270) % 360 = 90.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // For the back camera, orientation 90 gives 0 at rotation 90 and 90 at rotation 0; adding
        // 360 keeps the result from going negative.
        return (info.orientation - degrees + 360) % 360;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Acts only when the width is fixed and the height is free; an exact height from the
        // layout always wins.
        if (adjustViewBounds && aspectRatio != null
                && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // A width of 1080 with ratio 4:3 gives 1080 * 4 / 3 = 1440, the portrait height for a
            // landscape sensor ratio; integer division drops any fraction.
            int height = MeasureSpec.getSize(widthMeasureSpec) * aspectRatio.getX() / aspectRatio.getY();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                // Under AT_MOST the height is capped, so a limit of 1200 turns 1440 into 1200.
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
