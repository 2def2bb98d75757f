package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

/**
 * Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): the view video is drawn in. Nothing is drawn; a frame it is given reports the first
 * frame and its size to the renderer events, as the real renderer does.
 */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    public RendererCommon.RendererEvents rendererEvents;
    public RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    public boolean mirror;
    public boolean hardwareScaler;
    public boolean firstFrameRendered;
    public int frameWidth;
    public int frameHeight;
    public int frameRotation;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events) {
        rendererEvents = events;
        firstFrameRendered = false;
    }

    public void setEnableHardwareScaler(boolean enabled) {
        hardwareScaler = enabled;
    }

    public void setScalingType(RendererCommon.ScalingType type) {
        scalingType = type;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void release() {
        rendererEvents = null;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        RendererCommon.RendererEvents events = rendererEvents;
        if (events == null) {
            return;
        }
        if (!firstFrameRendered) {
            firstFrameRendered = true;
            events.onFirstFrameRendered();
        }
        int width = frame.getRotatedWidth();
        int height = frame.getRotatedHeight();
        if (width != frameWidth || height != frameHeight || frame.rotation != frameRotation) {
            frameWidth = width;
            frameHeight = height;
            frameRotation = frame.rotation;
            events.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frame.rotation);
        }
    }
}
