/*
 * Provides the shared toolbar pieces: a back button, a title and an icon button, each tinted in
 * the app theme's content colour, plus a fixed spacing value. A null modifier falls back to the
 * bare Modifier.
 */
@file:JvmName("ChatToolbarKt")

package app.toolbar

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.host.R

// The parts of the app's toolbars.

/** The space before and after a toolbar's buttons. */
@JvmField
val iconSpacing: Float = 4f

/** Back. */
@Composable
fun NavigationButton(modifier: Modifier? = null, onClick: () -> Unit) {
    IconButton(onClick, modifier ?: Modifier) {
        // The arrow is auto-mirrored, so it points the other way in right-to-left layouts.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigate_back), tint = theme.LocalAppColors.current.content)
    }
}

@Composable
fun ToolbarTitle(title: String, modifier: Modifier? = null) {
    Text(title, modifier ?: Modifier, color = theme.LocalAppColors.current.content, fontSize = 20.sp)
}

/** A toolbar button showing the drawable icon. */
@Composable
fun ToolbarIconButton(icon: Int, modifier: Modifier? = null, onClick: () -> Unit) {
    IconButton(onClick, modifier ?: Modifier) {
        // Only the settings and Pro icons get a spoken label. Any other drawable gets null, so
        // accessibility services treat it as decorative.
        val description = when (icon) {
            R.drawable.ic_toolbar_settings -> stringResource(R.string.settings_title)
            R.drawable.ic_toolbar_pro -> stringResource(R.string.settings_get_pro)
            else -> null
        }
        // The icon is fixed at 24 dp, whatever the drawable's own size.
        Icon(painterResource(icon), description, Modifier.size(24.dp), tint = theme.LocalAppColors.current.content)
    }
}
