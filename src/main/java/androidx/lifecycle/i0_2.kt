@file:JvmName("i0_2")

package androidx.lifecycle

import android.content.Context
import android.os.Bundle
import navgraph.BackStackEntry
import navgraph.Destination
import navigation.NavigationDestination
import navigation.NavigationGraph
import java.util.UUID

// Navigation helpers that the copied library code (DispatchLambda, DragLambda) calls under these names.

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

/** A new back stack entry for [destination] with [arguments]. */
@Suppress("UNUSED_PARAMETER")
fun e(context: Context?, destination: Destination, arguments: Bundle?, state: Lifecycle.State, viewModel: Any?): BackStackEntry =
    BackStackEntry(UUID.randomUUID().toString(), destination, arguments)
