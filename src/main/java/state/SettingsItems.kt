package state

// The settings screen's state and sections as the settings components name them (see app.home).

interface SettingsUiState

interface LinkItem

interface TermsItem

interface ContactItem

interface AboutItem
