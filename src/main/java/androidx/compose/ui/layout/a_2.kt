@file:JvmName("a_2")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

// Layout helpers that the compiled code calls under these names.

/** The materializer of a layout's modifier, as a composable lambda. */
fun h(modifier: Modifier): P.d_2 {
    val materializer = materializerOf(modifier) as ComposableLambda
    return P.d_2(-1586257396, { updater: Any?, composer: Composer, changed: Int -> materializer.invoke(updater, composer, changed) }, false)
}
