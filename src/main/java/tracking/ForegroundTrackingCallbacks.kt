/*
 * Forwards activity resume and pause to a TrackingClient as foreground entry and exit, stamped
 * with the wall-clock time. The client uses these times to decide whether a session continues or a
 * new one starts.
 */
package tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tells the client when the app comes to the foreground and leaves it, for its sessions. */
class ForegroundTrackingCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Stays null until assigned; while it is null, every callback does nothing.
     */
    var client: TrackingClient? = null

    override fun onActivityResumed(activity: Activity) {
        // Starts a session in the client if none is running, or if the time spent in the
        // background exceeded the timeout.
        client?.onEnterForeground(System.currentTimeMillis())
    }

    override fun onActivityPaused(activity: Activity) {
        // Stores the exit time, which the client compares with the next event's timestamp.
        client?.onExitForeground(System.currentTimeMillis())
    }

    /**
     * The remaining lifecycle events do not affect sessions.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
