/*
 * Wraps a media player that shows video in a PlayerView and turns its callbacks into the app's
 * prepared, completion and error listeners, plus an analytics event for playback errors. A data
 * source factory is built once per class load, with a user agent made from the app name, app
 * version and Android release. The constructor builds the player, registers the playback listener,
 * the video-size listener and the analytics listener, and then attaches the player to the given
 * view. Callers assign videoUrl and the listener fields directly. The error handler reads videoUrl
 * when it reports, so it should be set before playback starts.
 */
package com.lorvavan.chat.ui.widgets.video;

import a0.g_2;

import app.analytics.AnalyticsEvents;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.ArrayMap;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.n_2;
import com.google.android.exoplayer2.o0_2;
import com.google.android.exoplayer2.p0_2;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.x0_2;
import com.lorvavan.chat.App;
import com.mumu.videochat.R;

import i8.d_2;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.IOException;
import java.util.List;

import k8.r_2;

import l7.k_2;
import l7.o_2;

public final class ExoMediaPlayer implements ExoVideoEvents {

    /**
     * Created once in the static block and shared by every instance, so the user agent is fixed
     * for as long as the class stays loaded.
     */
    public static final DefaultDataSourceFactory dataSourceFactory;

    static {
        // App.instance must already be assigned when this class first loads; if it is null, the
        // getString call below throws and class initialization fails.
        Context app = App.instance;
        // The user agent has the form name/version (Linux;Android release) ExoPlayerLib/2.15.0,
        // for example "<app>/1.4.0 (Linux;Android 12) ExoPlayerLib/2.15.0". When the version
        // lookup fails, the version part is "?".
        String userAgent = app.getString(R.string.app_name) + "/"
                + getVersionName(app) + " (Linux;Android " + Build.VERSION.RELEASE
                + ") " + "ExoPlayerLib/2.15.0";
        dataSourceFactory = new DefaultDataSourceFactory(app, userAgent);
    }

    public x0_2 player;

    public String videoUrl;

    public float volume;
    public boolean looping;

    public OnPreparedListener preparedListener;
    public OnCompletionListener completionListener;
    public ExoVideoErrorListener errorListener;

    public ExoMediaPlayer(Context context, PlayerView videoView) {
        x0_2.a_2 builder = new x0_2.a_2(context);
        // checkState throws IllegalStateException if the builder's flag is already set, so one
        // builder can produce only one player; the flag is set right after the check.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.s);
        builder.s = true;
        player = new x0_2(builder);
        player.l(false);

        // Register the listeners directly on the player's listener sets unless they were released.
        com.google.android.exoplayer2.util.n_2 playerListeners = player.d.i;
        if (!playerListeners.g) {
            // playerListener is declared below the constructor, but instance field initializers
            // run before the constructor body, so it is already non-null here; the same holds for
            // videoSizeListener and analyticsListener.
            playerListeners.d.add(new com.google.android.exoplayer2.util.n_2.c_2<>(playerListener));
        }

        // Unlike the other two registrations, this add is not guarded by a released flag.
        player.g.add(videoSizeListener);

        com.google.android.exoplayer2.util.n_2 analyticsListeners = player.l.e;
        if (!analyticsListeners.g) {
            analyticsListeners.d.add(new com.google.android.exoplayer2.util.n_2.c_2<>(analyticsListener));
        }

        // The view is bound only after all three listeners are registered.
        videoView.setPlayer(player);
    }

    /**
     * Of its overrides, only Q, N and onPlayerStateChanged contain code; every other callback is
     * an empty override.
     */
    public final p0_2.b_2 playerListener = new p0_2.b_2() {
        @Override
        public void H() {
        }

        @Override
        public void R(boolean playWhenReady) {
        }

        @Override
        public void g0(boolean isLooping) {
        }

        @Override
        public void S(int state, boolean playWhenReady) {
        }

        @Override
        public void a0(com.google.android.exoplayer2.d0_2 timeline, int reason) {
        }

        @Override
        public void Y(int repeatMode) {
        }

        @Override
        public void u(boolean shuffleModeEnabled) {
        }

        @Override
        public void J(o0_2 metadata) {
        }

        @Override
        public void m(p0_2.a_2 events) {
        }

        @Override
        public void l(List cues) {
        }

        @Override
        public void r(int reason, p0_2.e_2 oldPosition, p0_2.e_2 newPosition) {
        }

        @Override
        public void x(int repeatMode) {
        }

        @Override
        public void w(p0_2.c_2 events) {
        }

        @Override
        public void p(int state) {
        }

        @Override
        public void s(e0_2 playbackParameters) {
        }

        @Override
        public void b() {
        }

        @Override
        public void f() {
        }

        @Override
        public void j(int state) {
        }

        @Override
        public void O(TrackGroupArray trackGroups, d_2 trackSelections) {
        }

        @Override
        public void Q(n_2 error) {
            // The caller's error listener is notified before the analytics event is built, so a
            // listener that throws stops the analytics report. A null listener only skips this
            // step.
            if (errorListener != null) {
                errorListener.onError(ExoMediaPlayer.this, error.getMessage());
            }

            // Send play error.
            ArrayMap<String, Object> playErrorMap = new ArrayMap<>();
            // The same videoUrl goes under two keys. It may be null if the caller never set it,
            // and ArrayMap accepts null values.
            playErrorMap.put("video_url", videoUrl);
            playErrorMap.put("url", videoUrl);

            String type;
            // Maps the numeric error code to its constant name for the "type" parameter. For
            // example, 2001 gives "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED".
            switch (error.a) {
                case 1000:
                    type = "ERROR_CODE_UNSPECIFIED";
                    break;
                case 1001:
                    type = "ERROR_CODE_REMOTE_ERROR";
                    break;
                case 1002:
                    type = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                    break;
                case 1003:
                    type = "ERROR_CODE_TIMEOUT";
                    break;
                case 1004:
                    type = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                    break;
                case 2000:
                    type = "ERROR_CODE_IO_UNSPECIFIED";
                    break;
                case 2001:
                    type = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                    break;
                case 2002:
                    type = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                    break;
                case 2003:
                    type = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                    break;
                case 2004:
                    type = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                    break;
                case 2005:
                    type = "ERROR_CODE_IO_FILE_NOT_FOUND";
                    break;
                case 2006:
                    type = "ERROR_CODE_IO_NO_PERMISSION";
                    break;
                case 2007:
                    type = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                    break;
                case 2008:
                    type = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                    break;
                case 3001:
                    type = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                    break;
                case 3002:
                    type = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                    break;
                case 3003:
                    type = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                    break;
                case 3004:
                    type = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                    break;
                case 4003:
                    type = "ERROR_CODE_DECODING_FAILED";
                    break;
                case 4004:
                    type = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                    break;
                case 4005:
                    type = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                    break;
                case 5001:
                    type = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                    break;
                case 5002:
                    type = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                    break;
                case 4001:
                    type = "ERROR_CODE_DECODER_INIT_FAILED";
                    break;
                case 4002:
                    type = "ERROR_CODE_DECODER_QUERY_FAILED";
                    break;
                case 6000:
                    type = "ERROR_CODE_DRM_UNSPECIFIED";
                    break;
                case 6001:
                    type = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                    break;
                case 6002:
                    type = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                    break;
                case 6003:
                    type = "ERROR_CODE_DRM_CONTENT_ERROR";
                    break;
                case 6004:
                    type = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                    break;
                case 6005:
                    type = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                    break;
                case 6006:
                    type = "ERROR_CODE_DRM_SYSTEM_ERROR";
                    break;
                case 6007:
                    type = "ERROR_CODE_DRM_DEVICE_REVOKED";
                    break;
                case 6008:
                    type = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                    break;
                default:
                    // Codes with no case fall here. For example, 1000005 becomes "custom error
                    // code", while 3005, which lies between listed codes but has no case, becomes
                    // "invalid error code".
                    if (error.a >= 1000000) {
                        type = "custom error code";
                    } else {
                        type = "invalid error code";
                    }
            }
            playErrorMap.put("type", type);

            // This may be null when the error carries no message.
            playErrorMap.put("error_reason", error.getMessage());

            // Common parameters are merged into the same map before sending, so they travel in the
            // one "event_on_play_error" event.
            AnalyticsEvents.addCommonParams(playErrorMap);
            AnalyticsEvents.sendEvent("event_on_play_error", playErrorMap);
        }

        @Override
        public void N(int reason) {
            g_2.m("onPositionDiscontinuity ", reason, "ExoMediaPlayer");
        }

        // Only the state argument is examined; playWhenReady is ignored. Nothing guards against
        // repeats, so each time state 3 is reported, onPrepared fires again.
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // 3 is the ready state, 4 the ended state.
            switch (playbackState) {
                case 3:
                    if (preparedListener != null) {
                        preparedListener.onPrepared(ExoMediaPlayer.this);
                    }
                    break;
                case 4:
                    // Both listeners receive this wrapper instance, not the underlying player, so
                    // callers can reach videoUrl and the other fields.
                    if (completionListener != null) {
                        completionListener.onCompletion(ExoMediaPlayer.this);
                    }
                // Falling through from case 4 lands here and simply breaks, so completion has no
                // further effect.
                default:
                    break;
            }
        }
    };

    /**
     * Registered in the constructor on the player's set g. All of its callbacks are empty.
     */
    public final VideoSizeListener videoSizeListener = new VideoSizeListener();

    /**
     * Being a static nested class, it holds no reference to the enclosing ExoMediaPlayer.
     */
    public static final class VideoSizeListener implements k8.k_2 {

        @Override
        public void g(r_2 videoSize) {
        }

        @Override
        public void onRenderedFirstFrame() {
        }

        @Override
        public void I(int width, int height) {

        }

        @Override
        public void i() {
        }
    }

    /**
     * Four of its callbacks, I, P, i0 and k0, pass their load info and media load data to
     * logLoadEvent and logMediaLoadData. The rest either read eventTime.a or do nothing.
     */
    public final n5.q_2 analyticsListener = new n5.q_2() {
        @Override
        public void A(n5.q_2.a_2 eventTime) {
            long eventTimeMs = eventTime.a;
        }

        @Override
        public void z() {
        }

        @Override
        public void y() {
        }

        @Override
        public void x() {
        }

        @Override
        public void onPositionDiscontinuity() {
        }

        @Override
        public void w() {
        }

        @Override
        public void v() {
        }

        @Override
        public void l() {
        }

        @Override
        public void u() {
        }

        @Override
        public void W(n5.q_2.a_2 eventTime) {
            long eventTimeMs = eventTime.a;
        }

        @Override
        public void t() {
        }

        @Override
        public void s() {
        }

        @Override
        public void a0() {
        }

        @Override
        public void r() {
        }

        @Override
        public void q() {
        }

        @Override
        public void a() {
        }

        @Override
        public void f0() {
        }

        @Override
        public void b0(n5.q_2.a_2 eventTime) {
            long eventTimeMs = eventTime.a;
        }

        // This is the only load callback that also receives an IOException. It calls getMessage on
        // that exception without a null check.
        @Override
        public void I(n5.q_2.a_2 eventTime, k_2 loadEventInfo, o_2 mediaLoadData, IOException error) {
            long eventTimeMs = eventTime.a;

            // The load info is handled before the media load data, matching the order used in P,
            // i0 and k0.
            logLoadEvent(ExoMediaPlayer.this, loadEventInfo);
            logMediaLoadData(ExoMediaPlayer.this, mediaLoadData);

            error.getMessage();
        }

        @Override
        public void P(n5.q_2.a_2 eventTime, k_2 loadEventInfo, o_2 mediaLoadData) {
            long eventTimeMs = eventTime.a;

            logLoadEvent(ExoMediaPlayer.this, loadEventInfo);
            logMediaLoadData(ExoMediaPlayer.this, mediaLoadData);
        }

        @Override
        public void o0() {
        }

        @Override
        public void m0() {
        }

        @Override
        public void i() {
        }

        @Override
        public void i0(n5.q_2.a_2 eventTime, k_2 loadEventInfo, o_2 mediaLoadData) {
            long eventTimeMs = eventTime.a;

            logLoadEvent(ExoMediaPlayer.this, loadEventInfo);
            logMediaLoadData(ExoMediaPlayer.this, mediaLoadData);
        }

        @Override
        public void n() {
        }

        @Override
        public void k0(n5.q_2.a_2 eventTime, k_2 loadEventInfo, o_2 mediaLoadData) {
            long eventTimeMs = eventTime.a;

            logLoadEvent(ExoMediaPlayer.this, loadEventInfo);
            logMediaLoadData(ExoMediaPlayer.this, mediaLoadData);
        }

        @Override
        public void h() {
        }

        @Override
        public void g() {
        }

        @Override
        public void n0() {
        }

        @Override
        public void p() {
        }

        @Override
        public void C() {
        }

        @Override
        public void B() {
        }

        @Override
        public void f() {
        }

        @Override
        public void b() {
        }

        @Override
        public void H() {
        }

        @Override
        public void Z() {
        }

        @Override
        public void j() {
        }

        @Override
        public void d0() {
        }

        @Override
        public void j0() {
        }

        @Override
        public void R() {
        }

        @Override
        public void D() {
        }

        @Override
        public void Q() {
        }

        @Override
        public void M() {
        }

        @Override
        public void c0() {
        }

        @Override
        public void L() {
        }

        @Override
        public void X() {
        }

        @Override
        public void e() {
        }

        @Override
        public void e0() {
        }

        @Override
        public void S() {
        }

        @Override
        public void g0() {
        }

        @Override
        public void l0() {
        }

        @Override
        public void h0() {
        }

        @Override
        public void Y() {
        }

        @Override
        public void U() {
        }

        @Override
        public void E() {
        }

        @Override
        public void K() {
        }

        @Override
        public void F() {
        }

        @Override
        public void T() {
        }

        @Override
        public void O() {
        }

        @Override
        public void c() {
        }

        @Override
        public void m() {
        }

        @Override
        public void J() {
        }

        @Override
        public void d() {
        }

        @Override
        public void G() {
        }

        @Override
        public void N() {
        }

        @Override
        public void k() {
        }

        @Override
        public void V() {
        }

        @Override
        public void o() {
        }

        @Override
        public void onRenderedFirstFrame() {
        }
    };

    /**
     * Returns without work when loadEvent is null; otherwise it converts the event's a field to a
     * string.
     */
    public static void logLoadEvent(ExoMediaPlayer mediaPlayer, k_2 loadEvent) {
        if (loadEvent != null) {
            String uri = loadEvent.a.toString();
        }
    }

    /**
     * Both the media load data and its Format are null-checked, because the format may be absent
     * even when the data object exists.
     */
    public static void logMediaLoadData(ExoMediaPlayer mediaPlayer, o_2 mediaLoadData) {
        if (mediaLoadData != null) {
            Format format = mediaLoadData.c;
            if (format != null) {
                String formatString = format.toString();
            }
        }
    }

    /**
     * Asks the PackageManager about the app's own package with no flags. Only
     * NameNotFoundException is caught, and in that case "?" is returned.
     */
    private static String getVersionName(Context context) {
        String appVersion = "?";
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionName
            String pkgName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(pkgName, 0);
            // versionName can be null when the manifest declares none; the string concatenation in
            // the static block would then insert "null" into the user agent.
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The version stays "?".
        }
        return appVersion;
    }
}
