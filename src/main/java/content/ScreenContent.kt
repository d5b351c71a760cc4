package content

import navigation.DestinationBase
import kotlin.reflect.KClass

/**
 * The dependencies of one destination's content, added by the host's builder and looked up by type.
 */
class ScreenContent(val scope: DestinationBase) {
    private val dependencies = mutableListOf<Any>()

    fun add(dependency: Any) {
        dependencies += dependency
    }

    fun get(type: KClass<*>): Any = dependencies.firstOrNull { type.isInstance(it) }
        ?: throw RuntimeException("${type.simpleName} was requested, but it is not present")
}
