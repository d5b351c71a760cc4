@file:JvmName("h_2")

package H6

import androidx.compose.runtime.Composer

/** Updater.set: applies value to the node when it is new or differs from the last one. */
fun r(composer: Composer, value: Any?, block: (Any?, Any?) -> Unit) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply<Any?, Any?>(value, block)
    }
}
