/*
 * Exercises the StateViewModel base with a counter state and a text effect. updateState applies a
 * copy lambda to the current state, and state, state.source and uiState expose the same value.
 * Effects sent through effect, emit and sendEvent all arrive on navigationEvents in the order they
 * were sent.
 */
package app.services

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mvi.UiEffect
import mvi.UiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewmodel.state.StateViewModel

/** The view-model base: state updates in each form, effects through the channel the screens collect. */
@RunWith(RobolectricTestRunner::class)
class StateViewModelTest {
    data class Count(val value: Int) : UiState

    data class Shown(val text: String) : UiEffect

    class CountViewModel : StateViewModel<Any, Count, Shown>(Count(0))

    @Test
    fun stateUpdatesReachTheFlowAndEffectsTheScreen() = runBlocking {
        val viewModel = CountViewModel()
        viewModel.updateState { copy(value = value + 1) }
        assertEquals(Count(1), viewModel.state.value)
        assertSame(viewModel.state.source.value, viewModel.uiState.value)
        viewModel.effect(Shown("a"))
        viewModel.emit { Shown("b") }
        viewModel.sendEvent(Shown("c"))
        /**
         * Each first() takes the next queued effect, so the three reads return "a", "b", "c" in
         * send order.
         */
        assertEquals(listOf("a", "b", "c"), List(3) { viewModel.navigationEvents.first().text })
    }
}
