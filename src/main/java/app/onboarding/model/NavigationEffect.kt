package app.onboarding.model

import app.dialog.model.TextDialog
import mvi.UiEffect

/** What the paywall asks of its screen: leave, open a page in the browser, or show a dialog. */
sealed interface NavigationEffect : UiEffect

data object NavigateBack : NavigationEffect

data class OpenUrl(@JvmField val url: String) : NavigationEffect

data class ShowDialog(@JvmField val dialog: TextDialog) : NavigationEffect
