package app.common

import androidx.compose.runtime.Composable

/** Content drawn with its event handler, which ComposableLambdaWrapper restarts. */
interface CallbackContent {
    @Composable
    fun Content(onEvent: (Any?) -> Unit)
}
