@file:JvmName("l_2")

package a5

/** Static helpers that the compiled code calls under this name. */
fun <T> Z(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

/** The scaffold of a screen: its top bar over its content. */
@androidx.compose.runtime.Composable
fun k(
    topBar: @androidx.compose.runtime.Composable () -> Unit,
    floatingActionButton: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    content: @androidx.compose.runtime.Composable w.r_2.() -> Unit,
) = app.settings.ScreenScaffold(topBar, floatingActionButton, content)

/** Clickable without the ripple. */
fun g0(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit): androidx.compose.ui.Modifier =
    app.compose.support.clickableWithoutRipple(modifier, onClick)
