package homestate

/** The main screen's state, as its root (AppHelpersKt.kt) names it. */
typealias HomeUiState = state.MainState
