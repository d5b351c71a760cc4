package app.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** An effect bound to [owner]'s lifecycle that runs on [event]. */
class ViewBinder(@JvmField val owner: LifecycleOwner, @JvmField val event: Lifecycle.Event)

/** Takes the lifecycle events of what it is bound to. */
fun interface ViewCallback {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
