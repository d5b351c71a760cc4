package navstate

import navgraph.HostController

/** The nav controllers in use, each with what it holds. */
object NavControllerRegistry {
    @JvmField
    val controllers = LinkedHashMap<HostController, Any?>()
}
