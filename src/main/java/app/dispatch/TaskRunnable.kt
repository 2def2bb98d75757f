/*
 * Dispatches work chosen by taskId, with branches for ids 0 to 10 plus a fallback, each casting
 * firstArg and secondArg to the types its branch expects. A caller must pair each id with
 * arguments of matching types, or the cast throws ClassCastException. The jobs cover queuing and
 * flushing app events, uploading a UI component tree for app indexing, media playback callbacks, a
 * guarded runnable, and several UI navigation actions. Branches share static state such as
 * AppEventQueue and AppIndexingSettings rather than state held on this object.
 */
package app.dispatch

import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import app.analytics.AnalyticsEvents
import app.gift.ActivityEntryHolder
import app.mainentry.JsInteractiveCallback
import app.mainentry.MainEntryPresenter
import app.ui.HashUtils
import app.ui.InternalLogger
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.android.exoplayer2.audio.l_2
import com.google.android.exoplayer2.drm.e_2
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.lorvavan.chat.module.activities.pages.ActivityPageActivity
import com.lorvavan.chat.module.mine.UserDetailActivity
import com.lorvavan.chat.protocol.nano.VCProto
import entry.EntryType
import extractor.Timeline
import indexing.AppIndexingCallback
import indexing.AppIndexingSender
import indexing.AppIndexingSettings
import nearby.NearbyFragment
import org.json.JSONException
import org.webrtc.VideoFileRenderer
import playback.Listener
import source.ProgressiveMediaPeriod
import source.ProgressiveMediaSource
import tasks.SafeRunner
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class TaskRunnable(val taskId: Int, val firstArg: Any?, val secondArg: Any?) :
    Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                // The app-id key selects which session's event list receives the event; if
                // getSessionEvents returns null, the event is dropped without error.
                val accessTokenAppId = firstArg as AccessTokenAppId
                val appEvent = secondArg as AppEvent
                // Store the event, then flush on reaching the threshold or schedule a delayed flush.
                val eventCollection = AppEventQueue.eventCollection
                // Locking the shared collection keeps this add from interleaving with other code
                // that synchronizes on it.
                synchronized(eventCollection) {
                    eventCollection.getSessionEvents(accessTokenAppId)?.addEvent(appEvent)
                }
                AppEventsImpl.syncFlushBehavior()
                // The comparison is strict: with a flushThreshold of 100, the flush fires only
                // once the count reaches 101. Under EXPLICIT_ONLY the threshold check is skipped,
                // and only the delayed timer may be set.
                if (AppEventsImpl.flushBehavior != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY &&
                    AppEventQueue.eventCollection.eventCount() > AppEventQueue.flushThreshold
                ) {
                    AppEventQueue.flush(FlushReason.EVENT_THRESHOLD)
                } else if (AppEventQueue.scheduled == null) {
                    AppEventQueue.scheduled =
                        AppEventQueue.executor.schedule(AppEventQueue.flushRunnable, 15L, TimeUnit.SECONDS)
                }
                return
            }
            1 -> {
                // The Bundle from secondArg and the String from firstArg are passed in that order,
                // which is the reverse of the argument order.
                val eventLogger = AppEventsLogger(FacebookSdk.a())
                eventLogger.a.a(
                    secondArg as Bundle,
                    firstArg as String
                )
            }
            2 -> {
                run {
                    val tree = firstArg as String
                    val sender =
                        secondArg as AppIndexingSender
                    val bytes = tree.toByteArray(Charsets.UTF_8)

                    // Only upload the UI component tree when it differs from the last one sent.
                    val md5 = HashUtils.digest("MD5", bytes)
                    val current = AccessToken.b_2.b()
                    // A null digest never matches, so the tree is sent every time hashing fails;
                    // otherwise an unchanged tree skips the request entirely.
                    if (md5 == null || md5 != sender.lastTreeHash) {
                        val applicationId = FacebookSdk.b()
                        // The Graph path is the application id followed by /app_indexing,
                        // formatted with Locale.US so the output does not vary with the device
                        // locale.
                        val endpoint =
                            String.format(
                                Locale.US,
                                "%s/app_indexing",
                                applicationId
                            )
                        val request =
                            GraphRequest.c_2.h(
                                current,
                                endpoint,
                                null,
                                null
                            )
                        // Parameters are added to the request's existing bundle, or to a new one
                        // if there is none, and written back before sending.
                        var requestParameters = request.d
                        if (requestParameters == null) {
                            requestParameters = Bundle()
                        }
                        requestParameters.putString("tree", tree)
                        val context = FacebookSdk.a()
                        var appVersion: String = ""
                        // If the package lookup fails, app_version keeps its initial value and is
                        // still sent.
                        try {
                            val pInfo =
                                context.packageManager.getPackageInfo(
                                    context.packageName,
                                    0
                                )
                            appVersion = pInfo.versionName
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                        requestParameters.putString("app_version", appVersion)
                        requestParameters.putString("platform", "android")
                        requestParameters.putString(
                            "request_type",
                            "app_indexing"
                        )
                        if ("app_indexing" == "app_indexing") {
                            var deviceSessionID =
                                AppIndexingSettings.deviceSessionId

                            // The device session id is generated once and stored in
                            // AppIndexingSettings, so later uploads reuse it for as long as that
                            // field holds it.
                            if (deviceSessionID == null) {
                                deviceSessionID = UUID.randomUUID().toString()
                                AppIndexingSettings.deviceSessionId = deviceSessionID
                            }

                            requestParameters.putString(
                                "device_session_id",
                                deviceSessionID
                            )
                        }
                        request.d = requestParameters
                        request.j(AppIndexingCallback())
                        val response =
                            request.c()
                        try {
                            val responseJson = response.b
                            if (responseJson != null) {
                                // The hash is recorded only when the success field equals the
                                // string true, so after a failed upload the same tree is sent
                                // again next time.
                                if ("true" == responseJson.optString("success")) {
                                    InternalLogger.Companion.log(
                                        LoggingBehavior.APP_EVENTS,
                                        AppIndexingSender.TAG, "Successfully send UI component tree to server"
                                    )
                                    sender.lastTreeHash = md5
                                }
                                // The server may toggle app indexing; the flag is applied only
                                // when the key is present, and a non-boolean value throws
                                // JSONException, which is swallowed.
                                if (responseJson.has("is_app_indexing_enabled")) {
                                    val enabled =
                                        responseJson.getBoolean("is_app_indexing_enabled")
                                    AppIndexingSettings.isAppIndexingEnabled.set(enabled)
                                }
                            } else {
                                "Error sending UI component tree to Facebook: " + response.c
                            }
                        } catch (e: JSONException) {
                        }
                    }
                    return
                }
            }
            3 -> {
                val eventDispatcher = firstArg as l_2.a_2
                val listener = secondArg as Listener
                eventDispatcher.b.V(listener)
                return
            }
            4 -> {
                val state =
                    secondArg as e_2
                val device =
                    firstArg as e_2.a_2
                state.C(
                    device.a,
                    device.b
                )
                return
            }
            5 -> {
                val state =
                    firstArg as ProgressiveMediaPeriod
                val timeline = secondArg as Timeline

                run {
                    // When icyHeaders are present, the seek map becomes a Timeline.Fallback built
                    // with the same constant compared below; the duration still comes from the
                    // original timeline.
                    state.seekMap = if (state.icyHeaders == null) timeline else Timeline.Fallback(
                        -9223372036854775807L
                    )
                    state.durationUs = timeline.getDurationUs()
                    // Live requires both a length of -1 and a duration equal to that constant, so
                    // a length of -1 with a finite duration is not live; dataType is then 7 for
                    // live and 1 otherwise.
                    state.isLive = state.length == -1L && timeline.getDurationUs() == -9223372036854775807L
                    state.dataType = if (state.isLive) 7 else 1
                    (state.listener as ProgressiveMediaSource).onSourceInfoRefreshed(
                        state.durationUs,
                        timeline.isSeekable(),
                        state.isLive
                    )
                }
                // Preparation finishes only once; a later timeline on a prepared period just
                // refreshes the source info.
                if (!state.prepared)
                    state.maybeFinishPrepare()
                return
            }
            6 -> {
                val sphericalGLSurfaceView = firstArg as SphericalGLSurfaceView
                val surfaceTexture =
                    secondArg as SurfaceTexture
                SphericalGLSurfaceView.a(sphericalGLSurfaceView, surfaceTexture)
                return
            }
            7 -> {
                val runnable = firstArg as Runnable
                val listener = secondArg as SafeRunner.Listener
                // Exceptions from the wrapped runnable go to the listener, which must also
                // implement ErrorCallback or the cast inside the catch throws; Errors are not
                // caught.
                try {
                    runnable.run()
                } catch (e: Exception) {
                    (listener as SafeRunner.ErrorCallback).onError(e)
                }

                return
            }
            8 -> {
                val callback = firstArg as JsInteractiveCallback
                val view = secondArg as ViewGroup
                // Returns without tracking unless a current holder exists with a configured entry
                // that has a non-empty URL.
                val entryHolder = ActivityEntryHolder.current
                if (entryHolder == null) {
                    return
                }
                val activityEntry =
                    entryHolder.activityEntry
                if (activityEntry == null || !activityEntry.isConfigured) {
                    return
                }
                val url =
                    activityEntry.entryConfig.url
                if (TextUtils.isEmpty(url)) {
                    return
                }
                AnalyticsEvents.trackActivityEntranceClick("publish")
                // The holder is read again after tracking; from here every path calls
                // presenter.finish(), and the detail opens only when the main entry is a
                // MainEntryPresenter.
                val holderInner =
                    ActivityEntryHolder.current
                val presenter = callback.presenter
                if (holderInner == null) {
                    presenter.finish()
                    return
                }
                val entryBase = holderInner.getEntry(EntryType.ENTRY_TYPE_MAIN)
                if (entryBase == null) {
                    presenter.finish()
                    return
                }
                if (entryBase is MainEntryPresenter) {
                    entryBase.openDetail(view)
                }
                presenter.finish()
                return
            }
            9 -> {
                val activity = firstArg as ActivityPageActivity
                val userId = secondArg as String
                // The profile click is logged before the user detail screen launches with fixed
                // source tags and -1 as the last argument.
                AnalyticsEvents.trackActivityPageProfileClick(userId)
                UserDetailActivity.launch(
                    activity,
                    userId,
                    "activity_page",
                    "activity_list",
                    -1
                )
                return
            }
            10 -> {
                val nearbyFragment = firstArg as NearbyFragment
                // The response may be null and is passed through unchanged; nothing happens when
                // the fragment has no layout.
                val response = secondArg as VCProto.NearbyResponse?
                val nearbyLayout = nearbyFragment.nearbyLayout
                if (nearbyLayout != null) nearbyLayout.apply(response, nearbyFragment)
            }
            else -> {
                // Any taskId outside 0 to 10, including negatives, lands here and hands the
                // renderer and latch to a static helper on VideoFileRenderer.
                val renderer = firstArg as VideoFileRenderer
                val finishedSignal = secondArg as CountDownLatch
                VideoFileRenderer.c(renderer, finishedSignal)
            }
        }
    }
}
