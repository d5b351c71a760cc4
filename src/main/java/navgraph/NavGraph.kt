package navgraph

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle

// The navigation types as the copied library code (NavHostLambda kinds 1, 2, 5 and 6, DragLambda kinds 13 and 14) names them.

class BackStackEntry @JvmOverloads constructor(@JvmField val id: String, @JvmField val destination: Destination, private val arguments: Bundle? = null) {
    fun arguments(): Bundle? = arguments

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

/** A destination with the default values of its arguments. */
open class Destination(@JvmField val route: String, private val defaults: Bundle = Bundle()) {
    /** The arguments given, over the defaults. */
    fun withDefaultArgs(arguments: Bundle?): Bundle = Bundle(defaults).apply { arguments?.let { putAll(it) } }
}

abstract class Controller(@JvmField val context: Context?, @JvmField val viewModel: Any?) {
    abstract fun addEntry(destination: Any, arguments: Bundle?, entry: BackStackEntry, entries: List<*>)

    abstract fun hostLifecycleState(): Lifecycle.State
}

/** Options of one navigation (single top, pop up to, ...). */
class NavigateOptions

/** A navigator's view of the back stack, owned by its [controller]. */
class NavigatorStateHolder(@JvmField val controller: Controller)

/** Navigates to destinations of one kind; [navigate] gives the destination shown, or null. */
abstract class RouteNavigator {
    abstract fun navigate(destination: Destination, arguments: Bundle?, options: NavigateOptions?): Destination?

    abstract fun state(): NavigatorStateHolder
}

interface GraphBuilder

interface HostController
