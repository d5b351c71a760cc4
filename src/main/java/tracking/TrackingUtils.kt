package tracking

object TrackingUtils {
    const val DEFAULT_INSTANCE = "\$default_instance"

    /** The registry key for an instance name; no name means the default instance. */
    @JvmStatic
    fun instanceKey(name: String?): String = if (isBlank(name)) DEFAULT_INSTANCE else name!!

    @JvmStatic
    fun isBlank(value: String?): Boolean = value.isNullOrBlank()
}
