package tracking

/** The analytics clients by instance name. */
object TrackingRegistry {
    @JvmField
    val instances: MutableMap<String, TrackingClient> = HashMap()
}
