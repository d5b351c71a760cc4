package app.permissions

import app.remoteconfig.model.PaywallEntryPointConfig

// The names ReduceStateCoroutine gives the states it reduces.

/** The main screen's state; the entry point sets its Pro button. */
typealias MainViewState = state.MainState

/** The settings screen's Pro header: Hidden for a user who has Pro, Visible while the settings paywall is on. */
typealias PaywallVisibility = app.home.HeaderState

/** The settings screen's theme section. */
typealias ThemeChange = app.home.ModeSectionState

/** The settings screen's about section: the links and the app version. */
typealias SettingsEvent = app.home.OverviewSectionState

/** The main screen's Pro button, as the entry point's config gives it. */
val PaywallEntryPointConfig.entryPoint get() = mainProButtonType
