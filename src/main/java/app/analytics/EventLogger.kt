/*
 * Wraps one tracking client shared by every logger with the same instance key, initializes it,
 * turns tracking on and registers foreground tracking once for the app. Every event method and
 * alias ends in logEvent(name, params). That method rereads the remote analytics flag on each
 * call, builds a JSONObject from the params and queues it with the current time. User properties
 * also go out only while the flag is on. The user id is set without checking the flag. The context
 * passed in must be an Application.
 */
package app.analytics

import android.app.Application
import android.content.Context
import android.util.Log
import analytics.Analytics
import app.remoteconfig.AdConfig
import org.json.JSONObject
import tracking.ForegroundTrackingCallbacks
import tracking.TrackingClient
import tracking.TrackingRegistry
import tracking.TrackingUtils

class EventLogger(context: Context, remoteConfig: AdConfig) : Analytics {
    private val analytics: TrackingClient
    private val remoteConfig: AdConfig = remoteConfig

    init {
        // One shared client per instance key, created on first use.
        val client = synchronized(TrackingRegistry::class.java) {
            val instanceName = TrackingUtils.instanceKey(null)
            val instances = TrackingRegistry.instances
            var instance = instances[instanceName]
            // The lookup and insert both happen under the registry class lock, so two loggers
            // built at once get the same client instead of each making its own.
            if (instance == null) {
                instance = TrackingClient(instanceName)
                instances[instanceName] = instance
            }
            instance
        }
        synchronized(client) {
            client.initialize(context)
        }
        client.trackingEnabled = true
        // This cast throws ClassCastException for any other Context, such as an Activity, so
        // callers must pass the application context.
        val application = context as Application
        // The flag is set before the callbacks are registered, so a later logger sharing this
        // client skips this block and never registers a second set.
        if (!client.foregroundTrackingEnabled && client.isReady("enableForegroundTracking()")) {
            val callbacks = ForegroundTrackingCallbacks()
            callbacks.client = client
            client.foregroundTrackingEnabled = true
            application.registerActivityLifecycleCallbacks(callbacks)
        }
        analytics = client
    }

    /**
     * Nothing is cached: each event reads the config again, so turning the flag off takes effect
     * on the next call.
     */
    suspend fun fetchRemoteConfig(): Boolean {
        val config = remoteConfig.getAnalyticsFlags()
        return config.analyticsEnabled
    }

    suspend fun logEvent(event: AnalyticsEvent) {
        logEvent(event.name, event.params)
    }

    override suspend fun logEvent(name: String, params: Map<String, Any?>) {
        val eventType = name
        val isEnabled = fetchRemoteConfig()
        // While the flag is off, events are dropped silently and nothing is logged.
        if (!isEnabled) {
            return
        }
        val properties = JSONObject(params)
        val timestamp = System.currentTimeMillis()
        // A blank name is logged as an error and dropped, and an event is also dropped silently
        // when the client reports it is not ready.
        if (TrackingUtils.isBlank(eventType)) {
            Log.e("v2.k", "Argument eventType cannot be null or blank in logEvent()")
        } else if (analytics.isReady("logEvent()")) {
            analytics.enqueueEvent(eventType, properties, null, timestamp)
        }
    }

    suspend fun logEvent(eventType: String) {
        logEvent(eventType, emptyMap())
    }

    /**
     * These aliases add no behaviour and take the same path as logEvent.
     */
    suspend fun trackEvent(event: AnalyticsEvent) = logEvent(event)

    suspend fun track(event: AnalyticsEvent) = logEvent(event)

    suspend fun trackEvent(name: String, params: Map<String, Any?>) = logEvent(name, params)

    /** Sets properties of the user, sent with later events; dropped like events while the flag is off. */
    suspend fun logEventToFirebase(params: Map<String, Any?>) {
        // Both the flag and client readiness must hold, otherwise the properties are discarded
        // rather than kept for later.
        if (fetchRemoteConfig() && analytics.isReady("setUserProperties()")) {
            analytics.setUserProperties(JSONObject(params))
        }
    }

    /**
     * This is applied even while analytics is disabled.
     */
    fun setAnalyticsUserId(userId: String) {
        analytics.userId = userId
    }
}
