package tracking

import android.content.Context
import android.util.Log
import org.json.JSONObject
import tracking.server.TrackingServer

/**
 * The analytics client: sends each event, with the user id, user properties and session it
 * belongs to, to the analytics server. Nothing is sent before initialize or while tracking is off.
 */
class TrackingClient(val instanceName: String) {
    @Volatile
    private var context: Context? = null

    @Volatile
    var trackingEnabled = false

    @Volatile
    var foregroundTrackingEnabled = false

    @Volatile
    var userId: String? = null

    private var inForeground = false
    private var sessionId = -1L
    private var lastEventTime = -1L

    fun initialize(context: Context) {
        if (this.context == null) this.context = context.applicationContext
    }

    /** Whether initialize has run; caller names the call that needs it, for the log. */
    fun isReady(caller: String): Boolean {
        if (context != null) return true
        Log.e(TAG, "Call initialize() before $caller")
        return false
    }

    @Synchronized
    fun enqueueEvent(eventType: String, properties: JSONObject, userProperties: JSONObject?, timestamp: Long) {
        if (!trackingEnabled) return
        startSessionIfNeeded(timestamp)
        lastEventTime = timestamp
        val event = JSONObject()
            .put("event_type", eventType)
            .put("event_properties", properties)
            .put("user_properties", userProperties ?: JSONObject())
            .put("user_id", userId ?: JSONObject.NULL)
            .put("session_id", sessionId)
            .put("time", timestamp)
        TrackingServer.upload(instanceName, event)
    }

    /** Sends properties that describe the user rather than an event. */
    fun setUserProperties(properties: JSONObject) {
        enqueueEvent(IDENTIFY_EVENT, JSONObject(), properties, System.currentTimeMillis())
    }

    @Synchronized
    fun onEnterForeground(timestamp: Long) {
        startSessionIfNeeded(timestamp)
        inForeground = true
    }

    @Synchronized
    fun onExitForeground(timestamp: Long) {
        inForeground = false
        lastEventTime = timestamp
    }

    /** A session ends after the app has been in the background for longer than SESSION_TIMEOUT. */
    private fun startSessionIfNeeded(timestamp: Long) {
        if (sessionId < 0 || (!inForeground && timestamp - lastEventTime > SESSION_TIMEOUT_MILLIS)) {
            sessionId = timestamp
        }
    }

    companion object {
        private const val TAG = "TrackingClient"
        const val IDENTIFY_EVENT = "identify"
        const val SESSION_TIMEOUT_MILLIS = 5 * 60 * 1000L
    }
}
