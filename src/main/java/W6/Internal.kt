@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package W6

import kotlinx.coroutines.internal.Segment

// kotlinx.coroutines internals under the names the library copies in AppHelpersKt.kt call them.

typealias u_2 = Segment<*>

/** Marker values: d claims a reusable continuation, b closes a segment list. */
object a_2 {
    @JvmField
    val d: Any = kotlinx.coroutines.internal.REUSABLE_CLAIMED

    @JvmField
    val b: Any = Class.forName("kotlinx.coroutines.internal.ConcurrentLinkedListKt").getDeclaredField("CLOSED")
        .apply { isAccessible = true }.get(null)
}
