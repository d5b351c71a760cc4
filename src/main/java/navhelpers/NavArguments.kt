@file:JvmName("NavArgumentsKt")

package navhelpers

import androidx.navigation.NamedNavArgument
import navargs.NavArgumentBuilder

/** A navigation argument named [name], set up by [builder]. */
fun navArgument(name: String, builder: (NavArgumentBuilder) -> Unit): NamedNavArgument =
    androidx.navigation.navArgument(name) { builder(NavArgumentBuilder(this)) }
