package navigation

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Navigation's parts under the names DispatchLambda's library kinds use.

/** A destination of a graph: its id and the graph it is in. */
open class NavigationDestination(@JvmField val id: Int, @JvmField val parent: NavigationGraph?) {
    companion object {
        @JvmField
        val COMPANION: Int = 0
    }
}

/** A graph of destinations: its start destination. */
class NavigationGraph(id: Int, parent: NavigationGraph?, @JvmField val startDestination: NavigationDestination?) : NavigationDestination(id, parent) {
    companion object {
        @JvmField
        val COMPANION: Int = 0
    }
}

/** What follows a controller's lifecycle owner. */
class ControllerObserver : LifecycleObserver

/** A navigation controller: its graph, current destination and lifecycle owner. */
open class NavigationController(private val graph: NavigationGraph) {
    @JvmField var lifecycleOwner: LifecycleOwner? = null
    @JvmField val lifecycleObserver = ControllerObserver()
    @JvmField var currentDestination: NavigationDestination? = null

    fun getGraph(): NavigationGraph = graph

    fun getCurrentDestination(): NavigationDestination? = currentDestination
}

/** The controller of a NavHost. */
class HostNavigationController(graph: NavigationGraph) : NavigationController(graph)

/** Enter and exit animations (-1: none). */
class AnimationOptions {
    @JvmField var enter = -1
    @JvmField var exit = -1
}

/** Pop-up options. */
class PopUpOptions {
    @JvmField var inclusive = false
    @JvmField var saveState = false
}

/** The animations a navigation uses. */
class NavigationOptions {
    @JvmField var enterAnim = -1
    @JvmField var exitAnim = -1
    @JvmField var popEnterAnim = -1
    @JvmField var popExitAnim = -1
}

/** Builds a navigation's options: its animations and what it pops up to. */
class NavigationOptionsBuilder {
    @JvmField val options = NavigationOptions()
    @JvmField var popUpToId = -1
    @JvmField var popUpToInclusive = false
    @JvmField var popUpToSaveState = false
}

/** The defaults of a navigation's options: ANIM_DEFAULTS leaves the animations, POP_UP_DEFAULTS saves the popped state. */
class NavLambdas private constructor(private val kind: Int) {
    fun invoke(options: Any?) {
        if (kind == 1) (options as PopUpOptions).saveState = true
    }

    companion object {
        @JvmField
        val ANIM_DEFAULTS = NavLambdas(0)

        @JvmField
        val POP_UP_DEFAULTS = NavLambdas(1)
    }
}
