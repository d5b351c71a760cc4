package state

import mvi.UiEffect

/** Where a screen's effect leads: a destination of the app or a page on the web. */
sealed interface Document : UiEffect

/** Back to the screen that opened this one. */
object HomeDestination : Document

/** The paywall, opened from settings. */
object SecondaryDestination : Document

/** A page opened in the browser. */
data class UrlDocument(val url: String) : Document
