/*
 * Wraps AppScaffold so every screen's content sits in a full-size box padded by the scaffold's
 * insets.
 */
package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.support.AppScaffold
import box.BoxScopeOf

/** The app's scaffold with a content that fills what the top bar leaves. */
@Composable
fun ScreenScaffold(
    topBar: @Composable () -> Unit,
    floatingActionButton: (@Composable () -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // A null floating button becomes an empty composable, so AppScaffold always gets a slot.
    AppScaffold(topBar, floatingActionButton ?: {}) {
        // The scaffold's padding comes first, so content does not sit under the top bar; the
        // content then runs on BoxScopeOf(this).
        Box(Modifier.padding(it).fillMaxSize()) { BoxScopeOf(this).content() }
    }
}
