package com.lorvavan.chat.module.live;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.net.DataSourceHolder;
import base.ErrorConsumer;
import base.SuccessConsumer;
import camera.render.FilterRenderer;
import core.UploadResult;
import rtc.PeerCallSession;
import prefs.PreferenceManager;
import storage.PreferenceStore;
import com.lorvavan.chat.App;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.ImageFileUtils;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;
import vi.q_2;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import org.webrtc.Camera1Capturer;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.Loggable;
import org.webrtc.Logging;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.voiceengine.WebRtcAudioManager;
import org.webrtc.voiceengine.WebRtcAudioUtils;

/**
 * Holds the local camera preview, both video renderers and the frame filter in one shared
 * instance. The capturer is a static field, so every caller reuses a single camera capture.
 */
public final class LivePreviewController implements Handler.Callback, RendererCommon.RendererEvents {
    public static final LivePreviewController instance = new LivePreviewController();
    public static volatile CameraVideoCapturer cameraCapturer;
    public final LinkedList<PeerCallSession.FirstFrameListener> firstFrameListeners = new LinkedList<>();
    public final ArrayList<Object> listeners = new ArrayList<>();
    public final ArrayList<TextureFrameFilter.FrameFilteredCallback> frameListeners = new ArrayList<>();
    public final Object lock = new Object();
    public PeerCallSession rtcClient;
    public Camera.CameraInfo[] cameraInfos;
    public int cameraIndex;
    public SharedPreferences prefs;
    public SurfaceViewRenderer localRenderer;
    public SurfaceViewRenderer remoteRenderer;
    public TextureFrameFilter frameFilter;
    public volatile EglBase eglBase;
    public boolean switchingCamera;
    public final Loggable logCallback;
    public Loggable logListener;
    public final TextureFrameFilter.FrameFilteredCallback frameCallback;
    public final com.social.apprtc.PeerConnectionWrapper.ForwardingSink frameSink;
    public final PeerCallSession.FirstFrameListener firstFrameCallback;
    /**
     * Runs on the app's main looper. Messages 1002 and 1003 go to handleMessage. attachLocalView
     * cancels any that are still pending before it reattaches the view.
     */
    public final Handler handler = new Handler(App.instance.getMainLooper(), this);

    public LivePreviewController() {
        // Passes WebRTC log lines on to logListener. Any exception the listener throws is caught,
        // so logging cannot break the media stack.
        logCallback = new Loggable() {
            @Override
            public void onLogMessage(String msg, Logging.Severity severity, String tag) {
                try {
                    if (logListener != null) {
                        logListener.onLogMessage(msg, severity, tag);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Sends each filtered frame to every registered listener and skips null entries. It holds
        // the frameListeners lock, the same one removeFrameListener takes, so the list cannot
        // change during the loop.
        frameCallback = new TextureFrameFilter.FrameFilteredCallback() {
            @Override
            public void onFrameFiltered() {
                synchronized (frameListeners) {
                    for (TextureFrameFilter.FrameFilteredCallback frameListener : frameListeners) {
                        if (null != frameListener) {
                            frameListener.onFrameFiltered();
                        }
                    }
                }
            }
        };
        frameSink = new com.social.apprtc.PeerConnectionWrapper.ForwardingSink();
        // Passes the first remote frame to every entry in firstFrameListeners. This loop takes no
        // lock.
        firstFrameCallback = new PeerCallSession.FirstFrameListener() {
            @Override
            public void onFirstFrameRendered() {
                for (PeerCallSession.FirstFrameListener listener : firstFrameListeners) {
                    listener.onFirstFrameRendered();
                }
            }
        };
        // This can still be null. configureMonitorReport then falls back to opening
        // "chat_sdk_prefs" itself.
        prefs = PreferenceStore.instance.getPreferences();
    }

    /**
     * Stops and disposes the capturer that was shared when this stopper was created. A failure is
     * printed, and the field is cleared anyway if it still holds that capturer.
     */
    public static final class CaptureStopper implements vi.r_2<Object> {
        private final CameraVideoCapturer capturer = cameraCapturer;

        @Override
        public void subscribe(q_2<Object> emitter) throws Exception {
            if (capturer != null) {
                try {
                    capturer.stopCapture();
                    capturer.dispose();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                synchronized (instance) {
                    if (cameraCapturer == capturer) {
                        cameraCapturer = null;
                    }
                }
            }
        }
    }

    /**
     * Receives a bitmap from the frame filter and uploads it as a monitor report. It uses the
     * quality and reason chosen in configureMonitorReport.
     */
    public static final class MonitorReportCallback implements FilterRenderer.BitmapCallback {
        private final LivePreviewController controller;
        private final String reason;
        private final int quality;
        private final String targetJid;
        private final String callId;

        public static final class BitmapUploader implements vi.r_2<Object> {
            private final MonitorReportCallback outer;
            private final Bitmap bitmap;

            public BitmapUploader(MonitorReportCallback outer, Bitmap bitmap) {
                this.outer = outer;
                this.bitmap = bitmap;
            }

            @Override
            public void subscribe(q_2<Object> emitter) throws Exception {
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                Bitmap bitmap = this.bitmap;
                // A fully transparent frame returns here without saving or uploading anything.
                if (UIHelper.isBitmapTransparent(bitmap)) {
                    return;
                }
                // The file is named by the current time in milliseconds, under the app's
                // "reportMonitor" files directory, for example reportMonitor/<millis>.webp.
                String filePath = App.instance.getFileStreamPath("reportMonitor").getPath() + File.separator
                        + System.currentTimeMillis() + ".webp";
                File file = new File(filePath);
                try {
                    // Failures while saving or starting the upload are printed and swallowed. The
                    // emitter is still signalled below.
                    ImageFileUtils.saveWatermarkedBitmap(filePath, bitmap, outer.quality, outer.reason);
                    SuccessConsumer onSuccess = new UploadResultConsumer(this, file);
                    ErrorConsumer onError = new UploadErrorConsumer(file);
                    DataSourceHolder.request(DataSourceHolder.getUploadApi().uploadFile2(file, null, null), onSuccess, onError);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((jj.d_2.a_2) emitter).a();
            }

            /**
             * Deletes the local file once the upload succeeds, then reports the returned URL
             * together with the target and call ids.
             */
            public static final class UploadResultConsumer extends SuccessConsumer {
                private final BitmapUploader uploader;
                private final File file;

                public UploadResultConsumer(BitmapUploader uploader, File file) {
                    this.uploader = uploader;
                    this.file = file;
                }

                @Override
                public void accept(Object obj) throws Exception {
                    UploadResult response = (UploadResult) obj;
                    String bucket = response.url;
                    file.delete();
                    MonitorReportCallback outer = uploader.outer;

                    String contentDescription = App.instance.getResources().getString(R.string.error_no_network_des);
                    // The report is sent only when the network is up and the account is
                    // authenticated. Otherwise the user sees the no-network toast and the uploaded
                    // URL is not reported.
                    boolean ready = DeviceInfo.isNetworkConnected(App.instance) && DataSourceHolder.getAccount().isAuthenticated();
                    if (ready) {
                        DataSourceHolder.getApi().reportMonitor(outer.targetJid, outer.callId,
                                        response.url)
                                .subscribeOn(uj.a_2.c)
                                .observeOn(xi.a_2.a())
                                .subscribe(new PropCategoryMapper(), new IgnoreErrorConsumer());
                    } else {
                        Toast.makeText(App.instance, contentDescription, 0).show();
                    }
                }
            }

            public static final class UploadErrorConsumer extends ErrorConsumer {
                private final File file;

                public UploadErrorConsumer(File file) {
                    this.file = file;
                }

                @Override
                public void accept(Throwable arg) throws Exception {
                    arg.printStackTrace();
                    file.delete();
                }
            }
        }

        public MonitorReportCallback(LivePreviewController controller, int quality, String reason, String targetJid, String callId) {
            this.controller = controller;
            this.quality = quality;
            this.reason = reason;
            this.targetJid = targetJid;
            this.callId = callId;
        }

        @Override
        public void onFrame(Bitmap obj) {
            // Saving and uploading happen inside BitmapUploader, so onBitmap itself does no file
            // or network I/O.
            jj.d_2 src = new jj.d_2<>(new BitmapUploader(this, obj));
            src.m(uj.a_2.c).k(cj.a_2.d, cj.a_2.e, cj.a_2.c);
        }
    }

    /**
     * Does nothing until initRenderers has created a filter, and again after releaseResources.
     * Quality defaults to 50. When "main_monitor_status" is "on", "main_monitor_quality" is used.
     * Otherwise the string "report_monitor_quality" is parsed, and a non-numeric value keeps 50.
     */
    public void configureMonitorReport(String targetJid, String callId, String reason) {
        if (frameFilter != null) {
            if (this.prefs == null) {
                this.prefs = App.instance.getSharedPreferences("chat_sdk_prefs", Context.MODE_PRIVATE);
            }

            int quality = 50;
            if ("on".equals(PreferenceManager.getInstance().getString("main_monitor_status"))) {
                quality = PreferenceManager.getInstance().getInt("main_monitor_quality");
            } else {
                try {
                    quality = Integer.valueOf(this.prefs.getString("report_monitor_quality", "50"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            frameFilter.bitmapCallback = new MonitorReportCallback(this, quality, reason, targetJid, callId);
        }
    }

    /**
     * Creates the EGL context, the local renderer and the frame filter only when each is missing,
     * then makes sure capture is running. It takes the instance lock, the same one
     * releaseResources uses.
     */
    public void initRenderers() {
        synchronized (this) {
            if (eglBase == null) {
                eglBase = org.webrtc.g_2.b();
            }
            if (localRenderer == null) {
                WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(true);
                WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
                WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
                WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);

                com.social.apprtc.LocalMediaManager.instance.init(App.instance, eglBase.getEglBaseContext(), logCallback);
                try {
                    // Picks the last front-facing camera. Without one, the index stays
                    // CAMERA_FACING_BACK (0). With zero cameras, reading cameraInfos[0] throws,
                    // the exception is caught, and renderer setup continues.
                    cameraInfos = new Camera.CameraInfo[Camera.getNumberOfCameras()];
                    cameraIndex = Camera.CameraInfo.CAMERA_FACING_BACK;
                    for (int i = 0; i < cameraInfos.length; i++) {
                        cameraInfos[i] = new Camera.CameraInfo();
                        Camera.getCameraInfo(i, cameraInfos[i]);
                        if (cameraInfos[i].facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                            cameraIndex = i;
                        }
                    }
                    int orientation = cameraInfos[cameraIndex].orientation;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (localRenderer == null) {
                    localRenderer = new SurfaceViewRenderer(App.instance);
                    localRenderer.setEnableHardwareScaler(false);
                    localRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                    localRenderer.setMirror(true);
                }

                // init sits inside the null check, so a renderer that already exists is not
                // initialized again.
                localRenderer.init(eglBase.getEglBaseContext(), this);
            }

            if (frameFilter == null) {
                frameFilter = new TextureFrameFilter();
                frameFilter.rotationDegrees = 0;

                if (cameraInfos != null) {
                    // Rotation comes from the chosen camera's sensor orientation. If enumeration
                    // failed or found no cameras, it stays 0.
                    if (cameraIndex >= 0 && cameraIndex <= cameraInfos.length - 1) {
                        frameFilter.rotationDegrees = cameraInfos[cameraIndex].orientation;
                    }
                }

                PreferenceManager.getInstance().getString("selected_filter_path");

                Camera1Capturer.a(frameFilter);
                frameFilter.frameCallback = frameCallback;
            }
            // Safe to call on every pass, because startCameraCapture returns early while a
            // capturer exists.
            startCameraCapture();
        }
    }

    /** Makes sure the renderers exist and the camera is capturing. */
    public void startLocalVideoPreview() {
        initRenderers();
    }

    /** Stops and drops the shared capturer off this thread; the next start creates a new one. */
    public void stopLocalVideoPreview() {
        jj.d_2 src = new jj.d_2<>(new CaptureStopper());
        cameraCapturer = null;
        DataSourceHolder.execute(src);
    }

    /** The local capture, which also records short videos. */
    public com.social.apprtc.LocalMediaManager getLocalMediaController() {
        return com.social.apprtc.LocalMediaManager.instance;
    }

    /** Removes a call screen added to listeners, under the same lock it was added with. */
    public void removeCallListener(Object listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    public void removeFrameListener(TextureFrameFilter.FrameFilteredCallback frameListener) {
        if (frameListener == null) {
            return;
        }
        synchronized (frameListeners) {
            frameListeners.remove(frameListener);
        }
    }

    /**
     * Moves the shared local renderer into container and fills it. Pending 1002 and 1003 messages
     * are cancelled first, so a queued release cannot tear the renderer down just after it is
     * reattached.
     */
    public void attachLocalView(FrameLayout container, boolean mediaOverlay) {
        if (container == null) {
            return;
        }
        if (handler.hasMessages(1002)) {
            handler.removeMessages(1002);
        }
        if (handler.hasMessages(1003)) {
            handler.removeMessages(1003);
        }
        initRenderers();
        if (localRenderer != null) {
            // A view can have only one parent, so it is removed from the old container first.
            if (localRenderer.getParent() != null) {
                ((ViewGroup) localRenderer.getParent()).removeView(localRenderer);
            }

            localRenderer.setZOrderMediaOverlay(mediaOverlay);
            localRenderer.setEnableHardwareScaler(true);

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(localRenderer, params);
        }
    }

    /**
     * Does nothing until createPreviewRenderer has created the remote renderer.
     */
    public void attachRemoteView(FrameLayout container, boolean mediaOverlay) {
        if (container == null) {
            return;
        }

        if (remoteRenderer != null) {
            if (remoteRenderer.getParent() != null) {
                ((ViewGroup) remoteRenderer.getParent()).removeView(remoteRenderer);
            }

            remoteRenderer.setZOrderMediaOverlay(mediaOverlay);

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(remoteRenderer, params);
        }
    }

    /**
     * The view is removed from its parent before releaseResources, which releases only while the
     * local renderer has no parent.
     */
    public void detachLocalView() {
        if (localRenderer != null) {
            if (localRenderer.getParent() != null) {
                ((ViewGroup) localRenderer.getParent()).removeView(localRenderer);
            }

            releaseResources();
        }
    }

    /**
     * Builds a new remote renderer and call session on the shared eglBase. If the session's
     * eglBase is null, the renderer is neither initialized nor attached to the remote sink.
     */
    public void createPreviewRenderer() {
        remoteRenderer = new SurfaceViewRenderer(App.instance);
        remoteRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        TexturePipeline renderSuit = new TexturePipeline();
        renderSuit.textureStage.enabled = false;
        renderSuit.enabled = true;

        rtcClient = new PeerCallSession(App.instance, eglBase);

        rtcClient.firstFrameListener = firstFrameCallback;
        rtcClient.state = PeerCallSession.State.IDLE;
        rtcClient.started = false;
        com.social.apprtc.PeerConnectionWrapper.Config config = new com.social.apprtc.PeerConnectionWrapper.Config();

        rtcClient.options = new com.social.apprtc.PeerConnectionWrapper.Options(config);

        SurfaceViewRenderer renderer = remoteRenderer;
        if (renderer != null) {
            EglBase eglBase = rtcClient.eglBase;

            if (eglBase != null) {
                try {
                    // An init failure is printed, and the sink is still pointed at this renderer.
                    renderer.init(eglBase.getEglBaseContext(), rtcClient);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                com.social.apprtc.PeerConnectionWrapper.ForwardingSink sink = rtcClient.remoteSink;

                sink.setTarget(renderer);

                rtcClient.sinks.add(sink);
            }
        }
    }

    /**
     * Creates and starts the capturer once. Local frames reach localRenderer through frameSink.
     */
    public void startCameraCapture() {
        try {
            if (cameraCapturer == null) {
                cameraCapturer = com.social.apprtc.CapturerFactory.createCapturer();
                com.social.apprtc.LocalMediaManager capturer = com.social.apprtc.LocalMediaManager.instance;

                capturer.startCapture(cameraCapturer, App.instance, eglBase);

                frameSink.setTarget(localRenderer);
                capturer.videoTrack.addSink(frameSink);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while the local view is on screen. Teardown happens only when the renderer is
     * null or has no parent.
     */
    public synchronized void releaseResources() {
        if (localRenderer == null || localRenderer.getParent() == null) {
            if (cameraCapturer != null) {
                com.social.apprtc.LocalMediaManager capturer = com.social.apprtc.LocalMediaManager.instance;

                try {

                    if (capturer.videoSource != null) {
                        capturer.videoSource.dispose();
                        capturer.videoSource = null;
                    }

                    if (capturer.mediaSource != null) {
                        capturer.mediaSource.dispose();
                        capturer.mediaSource = null;
                    }

                    if (capturer.videoCapturer != null) {
                        capturer.videoCapturer = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stopping the capturer is queued through DataSourceHolder.execute instead of
                // running on this thread.
                jj.d_2 src = new jj.d_2<>(new CaptureStopper());
                cameraCapturer = null;
                DataSourceHolder.execute(src);
            }

            if (frameFilter != null) {
                // Detaches the filter from frameCallback before the filter is dropped.
                frameFilter.frameCallback = null;
                frameFilter = null;
                Camera1Capturer.a(frameFilter);
            }

            if (localRenderer != null) {
                // Releasing the renderer is queued. The field is cleared at once, so the next
                // initRenderers builds a new renderer.
                jj.d_2 callable = new jj.d_2<>(new com.facebook.login.n_2(localRenderer, 19));
                DataSourceHolder.execute(callable);
                localRenderer = null;
            }

            // EGL is released after the renderer and capturer teardown has been queued. The next
            // initRenderers creates a new context.
            if (eglBase != null) {
                eglBase.release();
                eglBase = null;
            }

            frameSink.setTarget(null);
        }
    }

    /**
     * 1002 always calls releaseResources, which still checks for a parent. 1003 detaches and
     * releases only while the local view is attached. Every message is reported as handled.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1002: {
                releaseResources();
            }
            break;
            case 1003: {
                if (localRenderer != null && localRenderer.getParent() != null) {
                    ((ViewGroup) localRenderer.getParent()).removeView(localRenderer);
                    releaseResources();
                }
            }
            break;
        }
        return true;
    }

    /**
     * The local renderer's events are not used.
     */
    @Override
    public void onFirstFrameRendered() {

    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {

    }
}
