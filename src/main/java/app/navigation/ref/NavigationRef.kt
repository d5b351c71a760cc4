package app.navigation.ref

/** What a screen's effect handler navigates and shows dialogs with. */
interface NavigationRef
