@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.compose.support

import androidx.compose.runtime.Composer
import app.ui.compose.ActionLambda

// The steps of an inlined Layout (p5.k_2) and the remembered clicks of the settings and main screens.

fun updateCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, block: (Any?, Any?) -> Unit) =
    p5.k(keyHash, composer, value, block)

fun invokeMaterializer(changed: Int, materializer: Any, updater: H.N0_2, composer: Composer, key: Int) =
    p5.l(changed, materializer, updater, composer, key)

fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
    p5.n(composer, first, second, third, fourth)

/** The click that sends the event of code to onEvent, remembered in the composition. */
fun createRememberedAction(code: Int, onEvent: (Any?) -> Unit, composer: Composer): () -> Unit =
    ActionLambda(onEvent, code, null).also { composer.updateRememberedValue(it) }

/** The modifier, clickable without the ripple. */
fun clickableWithoutRipple(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit) = modifier.noRippleClickable(onClick)
