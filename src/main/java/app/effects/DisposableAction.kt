package app.effects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.lifecycle.LifecycleBinding
import app.views.ViewBinder
import compose.recomposer.DisposableResult

/** Removes [observer] again from the lifecycle it was added to: kind 8 a Lifecycle, 9 a LifecycleBinding's, 10 a ViewBinder owner's. */
class DisposableAction(private val target: Any, private val kind: Int, private val observer: LifecycleObserver) : DisposableResult {
    override fun dispose() = when (kind) {
        8 -> (target as Lifecycle).removeObserver(observer)
        9 -> (target as LifecycleBinding).lifecycle.removeObserver(observer)
        else -> (target as ViewBinder).owner.lifecycle.removeObserver(observer)
    }
}
