/*
 * Runs one of a small set of background jobs chosen by taskId: a timer-driven app-event flush, a
 * process check through the system activity service, or nothing for any other id.
 */
package app.dispatch

import android.app.ActivityManager
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import monitor.ProcessMonitor

class MultiTaskRunnable(val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                // Scheduled flush: clear the pending timer and flush unless flushing is explicit only.
                AppEventQueue.scheduled = null
                synchronized(AppEventsImpl.lock) {}
                // Clearing scheduled first lets the event-storing path in TaskRunnable schedule a
                // fresh delayed flush, even when no flush happens here.
                if (AppEventsImpl.flushBehavior != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                    AppEventQueue.flush(FlushReason.TIMER)
                }
                return
            }
            1 -> run {
                // Any exception from the service lookup or the check is swallowed, so the job ends
                // silently.
                try {
                    val manager = FacebookSdk.a().getSystemService("activity") as ActivityManager
                    ProcessMonitor.check(manager)
                } catch (e: Exception) {
                    return
                }
                return
            }
            2 -> {
            }
            else -> {
            }
        }
    }
}
