package app.toolbar.state

import app.state.ActionState

/** The main toolbar: its action, or none. */
data class ToolbarState(@JvmField val actionState: ActionState?)
