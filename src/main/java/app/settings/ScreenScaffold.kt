package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's top bar over its content, on the app's background; the content fills what is left. */
@Composable
fun ScreenScaffold(
    topBar: @Composable () -> Unit,
    floatingActionButton: (@Composable () -> Unit)?,
    content: @Composable w.r_2.() -> Unit,
) {
    Scaffold(topBar = topBar, floatingActionButton = floatingActionButton ?: {}, containerColor = o3.a.current.background) {
        Box(Modifier.padding(it).fillMaxSize()) { b_2(this).content() }
    }
}
