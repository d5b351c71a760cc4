package app.settings

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import prefs.FinderAppTheme
import prefs.KeyValueStore

/** The settings the user chooses, kept across launches. */
@Singleton
class SettingsPrefs @Inject constructor(private val store: KeyValueStore) {
    private val theme = MutableStateFlow(
        FinderAppTheme.entries.firstOrNull { it.name == store.getString(THEME_KEY) } ?: FinderAppTheme.SYSTEM
    )

    fun themeFlow(): Flow<FinderAppTheme> = theme

    companion object {
        const val THEME_KEY = "theme"
    }
}
