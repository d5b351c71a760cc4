package app.ui.compose2

import app.paywall.PaywallGroup

/** The placement's name in analytics. */
val PaywallGroup.screenName: String
    get() = name.lowercase()

/** Makes a `when` on the value a statement that must cover every case. */
val <T> T.checkExhaustive: T
    get() = this
