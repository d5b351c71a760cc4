package androidx.lifecycle

import app.views.ViewBinder
import app.views.ViewCallback
import compose.recomposer.AnimatedFloat

/**
 * The lifecycle observers that CallbackDispatcher's effects register: kind 3 hands each event to a
 * [ViewCallback]; kind 4 runs the current block ([AnimatedFloat] holds it) on the [ViewBinder]'s event.
 */
class i_2(private val target: Any?, private val kind: Int, private val argument: Any?) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind == 3) (target as ViewCallback).onStateChanged(source, event)
        else if (event == (target as ViewBinder).event) ((argument as AnimatedFloat).getValue() as () -> Unit)()
    }
}
