package composer

import androidx.compose.runtime.Composer

/** Sets a value on the node being composed, as Updater.set does: on insertion or when it changed. */
object Updater {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }
}
