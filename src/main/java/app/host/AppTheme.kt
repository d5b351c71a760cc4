/*
 * Maps the stored theme preference to a dark or light choice and provides Material's matching
 * default scheme plus the app's own AppColors to the content.
 */
package app.host

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import app.settings.SettingsPrefs
import prefs.FinderAppTheme
import theme.AppColors
import theme.LocalAppColors

/** Draws the content in the theme the user chose in settings: light, dark, or the system's. */
@Composable
fun AppTheme(settingsPrefs: SettingsPrefs, content: @Composable () -> Unit) {
    // collectAsState on this flow starts from its current value and recomposes on each theme
    // change.
    val theme by settingsPrefs.themeFlow().collectAsState()
    val dark = when (theme) {
        // SYSTEM follows the device's dark setting, so a system switch also recomposes with new
        // colours.
        FinderAppTheme.SYSTEM -> isSystemInDarkTheme()
        FinderAppTheme.LIGHT -> false
        FinderAppTheme.DARK -> true
    }
    val colors = if (dark) AppColors(Color(0xFFE4E1E6), Color(0xFF1B1B1F)) else AppColors(Color(0xFF1B1B1F), Color(0xFFFFFFFF))
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
        CompositionLocalProvider(LocalAppColors provides colors, content = content)
    }
}
