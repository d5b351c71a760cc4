package app.screens

import app.model.SourceValue

/** The main screen's view model, as its destinations take it from their dependencies. */
interface ScreenViewModel

/** The main screen destinations' arguments. */
data class ScreenArgs(val source: SourceValue)
