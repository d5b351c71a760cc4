package coroutines

// A kotlinx.coroutines internal that the library copies in AppHelpersKt.kt use; kotlinx keeps it private.

/** The marker that closes a segment list (CLOSED in kotlinx's ConcurrentLinkedList.kt). */
object ConcurrentLinkedList {
    @JvmField
    val CLOSED: Any = Class.forName("kotlinx.coroutines.internal.ConcurrentLinkedListKt").getDeclaredField("CLOSED")
        .apply { isAccessible = true }.get(null)
}
