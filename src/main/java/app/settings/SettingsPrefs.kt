package app.settings

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import prefs.FinderAppTheme
import prefs.KeyValueStore

/** The settings the user chooses, kept across launches: the theme store. */
@Singleton
class SettingsPrefs @Inject constructor(private val store: KeyValueStore) {
    private val theme = MutableStateFlow(
        FinderAppTheme.entries.firstOrNull { it.name == store.getString(THEME_KEY) } ?: FinderAppTheme.SYSTEM
    )

    fun themeFlow(): StateFlow<FinderAppTheme> = theme

    suspend fun currentTheme(): FinderAppTheme = theme.value

    /** Keeps the theme for the next launches; the app draws in it from now on. */
    suspend fun setTheme(value: FinderAppTheme) {
        store.putString(THEME_KEY, value.name)
        theme.value = value
    }

    companion object {
        const val THEME_KEY = "theme"
    }
}
