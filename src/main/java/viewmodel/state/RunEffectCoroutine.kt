package viewmodel.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mvi.UiEffect

/** Sends one effect into the view model's effect channel. */
class RunEffectCoroutine(
    private val viewModel: StateViewModel<*, *, *>,
    private val effect: UiEffect,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.intentChannel.send(effect)
    }
}
