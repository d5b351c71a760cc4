package app.ui.compose2

import prefs.FinderAppTheme

/** The theme's name for analytics; the system theme is named by the mode it shows. */
fun FinderAppTheme.themeName(isDark: Boolean): String = when (this) {
    FinderAppTheme.SYSTEM -> if (isDark) "system_dark" else "system_light"
    FinderAppTheme.LIGHT -> "light"
    FinderAppTheme.DARK -> "dark"
}
