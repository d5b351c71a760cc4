package navgraph

import android.os.Bundle

// The navigation types as the copied library code (NavHostLambda kinds 1, 2, 5 and 6) names them.

class BackStackEntry(@JvmField val id: String, @JvmField val destination: Any)

interface Controller {
    fun addEntry(destination: Any, arguments: Bundle?, entry: BackStackEntry, entries: List<*>)
}

interface GraphBuilder

interface HostController
