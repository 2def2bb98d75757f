// Stands in for the apprtc peer-connection client (com.social.apprtc, the WebRTC media layer: a
// device/renderer service not rebuilt here). The local camera/microphone capture; its tracks are the ones MediaManager publishes.
package com.social.apprtc;

import android.content.Context;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.Loggable;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public class LocalMediaManager {
    public static final LocalMediaManager instance = new LocalMediaManager();

    public Context context;
    public EglBase.Context eglContext;
    public Loggable logger;
    public CameraVideoCapturer videoCapturer;
    public VideoSource videoSource;
    public AudioSource mediaSource;
    public VideoTrack videoTrack;
    public AudioTrack audioTrack;

    public void init(Context context, EglBase.Context eglContext, Loggable logger) {
        this.context = context;
        this.eglContext = eglContext;
        this.logger = logger;
    }

    /** Opens sources and tracks for the capturer and hands the tracks to MediaManager. */
    public void startCapture(CameraVideoCapturer capturer, Context context, EglBase eglBase) {
        videoCapturer = capturer;
        videoSource = new VideoSource();
        mediaSource = new AudioSource();
        videoTrack = new VideoTrack("ARDAMSv0");
        audioTrack = new AudioTrack("ARDAMSa0");
        MediaManager.instance.videoTrack = videoTrack;
        MediaManager.instance.audioTrack = audioTrack;
    }

    /** The recording in progress, if any. */
    public com.lorvavan.chat.module.camera.TRTCCloudListenerDelegate.LocalRecordingListener recordingListener;
    public String recordingPath;

    /** Starts recording the local tracks to path; results go to listener. */
    public void startRecording(String path,
            com.lorvavan.chat.module.camera.TRTCCloudListenerDelegate.LocalRecordingListener listener) {
        recordingPath = path;
        recordingListener = listener;
    }

    /** Ends the recording. The stand-in writes no file, so it reports a failed recording. */
    public void stopRecording() {
        if (recordingListener != null) {
            recordingListener.onVideoRecordComplete(
                    com.lorvavan.chat.module.camera.LocalMediaOptions.LOCAL_RECORD_FAILED, recordingPath, 0);
        }
        cancelRecording();
    }

    /** Drops the recording without reporting it. */
    public void cancelRecording() {
        recordingListener = null;
        recordingPath = null;
    }
}
