@file:JvmName("i0_2")

package androidx.lifecycle

import navigation.NavigationDestination
import navigation.NavigationGraph

// Navigation helpers that DispatchLambda calls under these names.

/** The destination and the graphs it is in, innermost first. */
fun i(destination: NavigationDestination): sequences.ItemSequence = object : sequences.ItemSequence {
    override fun iterator(): Iterator<Any?> = generateSequence(destination) { it.parent }.iterator()
}

/** The graph's start destination, found through its nested graphs. */
fun g(graph: NavigationGraph): NavigationDestination {
    var destination: NavigationDestination = graph
    while (destination is NavigationGraph) destination = destination.startDestination ?: return destination
    return destination
}
