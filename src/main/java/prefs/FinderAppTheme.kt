package prefs

/** The app's theme as the user chooses it in settings. */
enum class FinderAppTheme {
    SYSTEM,
    LIGHT,
    DARK,
}
