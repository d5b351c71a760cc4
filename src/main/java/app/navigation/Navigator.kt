package app.navigation

/** What a screen's effects act on: the app's navigation and its dialogs. */
interface Navigator
