/*
 * Passes WebRTC texture frames on unchanged while optionally capturing one frame as a Bitmap. When
 * bitmapCallback is set, the next frame's external OES texture is drawn into a framebuffer using
 * the frame's transform matrix and rotation-based texture coordinates. The result is read back as
 * a Bitmap, delivered, and the callback is cleared. Every frame is then forwarded to the WebRTC
 * callback, and frameCallback, if set, is notified after that.
 */
package com.lorvavan.chat.module.live;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.webrtc.FilterCallback;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;
import org.webrtc.VideoFrameFilterInterface;

import glfilter.SimpleCameraRenderer;
import app.gl.FramebufferCache;
import app.gl.TextureTarget;
import glutil.GlUtils;
import logging.Logger;
import camera.render.FilterRenderer;

public final class TextureFrameFilter implements VideoFrameFilterInterface {

    public final Logger logger = new Logger(TextureFrameFilter.class.getSimpleName());
    public FilterRenderer.BitmapCallback bitmapCallback = null;
    public FrameFilteredCallback frameCallback = null;
    public boolean flipped = false;
    /**
     * Rotation used to build the texture coordinates for captured bitmaps.
     */
    public int rotationDegrees = 270;

    @Override
    public void filterTextureFrame(VideoFrame videoFrame, final FilterCallback finalCallback) {
        final int rotatedWidth = videoFrame.getRotatedWidth();
        final int rotatedHeight = videoFrame.getRotatedHeight();
        final TextureTarget inputTexture = new TextureTarget(((VideoFrame.TextureBuffer) videoFrame.getBuffer()).getTextureId(), GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        float[] textureMatrix = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(((VideoFrame.TextureBuffer) videoFrame.getBuffer()).getTransformMatrix());


        if (bitmapCallback != null) {


            //将当前帧绘制到帧缓冲并读取为Bitmap
            SimpleCameraRenderer cameraRenderer = new SimpleCameraRenderer();
            cameraRenderer.init();
            float[] textureCoordinates = GlUtils.textureCoordinates(rotationDegrees, false, !flipped);
            // Four bytes per float in a direct, native-order buffer as GL expects; the position is
            // reset to 0 so the renderer reads from the first coordinate.
            FloatBuffer coordinateBuffer = ByteBuffer.allocateDirect(textureCoordinates.length * 4).order(ByteOrder.nativeOrder())
                    .asFloatBuffer();
            coordinateBuffer.put(textureCoordinates);
            ((Buffer) coordinateBuffer).position(0);
            cameraRenderer.setTextureCoordinates(coordinateBuffer);
            cameraRenderer.setInputTexture(0, inputTexture);
            cameraRenderer.textureMatrix = textureMatrix;
            cameraRenderer.setUniformMatrix(cameraRenderer.textureMatrix, "textureMatrix");
            // The output is sized height by width, the rotated size transposed, and the bitmap is
            // read back with the same order.
            cameraRenderer.setOutput(FramebufferCache.forCurrentThread().obtain(rotatedHeight, rotatedWidth));
            cameraRenderer.draw();

            Bitmap bitmap = GlUtils.readBitmap(-1, rotatedHeight, rotatedWidth, null);
            bitmapCallback.onFrame(bitmap);
            // Clearing the callback makes capture one-shot; another bitmap needs the callback set
            // again.
            bitmapCallback = null;
        }

        // The original frame is forwarded whether or not a bitmap was taken.
        finalCallback.onComplete(videoFrame);

        FrameFilteredCallback frameCallback = this.frameCallback;
        if (frameCallback != null) {
            frameCallback.onFrameFiltered();
        }
    }

    @Override
    public void startCapture() {
        logger.getClass();
    }

    @Override
    public void stopCapture() {
        logger.getClass();
    }

    public interface FrameFilteredCallback {

        void onFrameFiltered();
    }
}
