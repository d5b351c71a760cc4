package app.settings.model

// The settings screen's state and sections as their restart lambdas name them (see app.home).

interface ScaffoldConfig : state.SettingsUiState

interface SettingsRowItem : state.LinkItem

interface InfoRowItem : state.TermsItem

interface SectionHeaderItem : state.ContactItem

interface DefaultRowItem : state.AboutItem
