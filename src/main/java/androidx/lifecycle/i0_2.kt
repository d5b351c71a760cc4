@file:JvmName("i0_2")

package androidx.lifecycle

import android.content.Context
import android.os.Bundle
import navgraph.BackStackEntry
import navgraph.Destination
import java.util.UUID

// Navigation helpers that the copied library code (DispatchLambda, DragLambda) calls under these names.

/** A new back stack entry for [destination] with [arguments]. */
@Suppress("UNUSED_PARAMETER")
fun e(context: Context?, destination: Destination, arguments: Bundle?, state: Lifecycle.State, viewModel: Any?): BackStackEntry =
    BackStackEntry(UUID.randomUUID().toString(), destination, arguments)
