package analytics

/** Where the app's analytics events go: EventLogger. */
interface Analytics {
    suspend fun logEvent(name: String, params: Map<String, Any?>)
}
