package app.toolbar.home

import app.toolbar.state.ToolbarState

/** A click on the main toolbar's action (variant 0 Get Pro, 1 the Pro badge), sent to onEvent as a ToolbarAction. */
class ToolbarActionLambda(private val onEvent: (Any?) -> Unit, private val state: ToolbarState, private val variant: Int) : () -> Unit {
    override fun invoke() = onEvent(ToolbarAction(state, variant))
}

/** The main toolbar's action was clicked. */
data class ToolbarAction(val state: ToolbarState, val variant: Int)

/** The main toolbar's settings button was clicked (event code 5). */
object OpenSettings
