package helpers

import androidx.compose.runtime.Composer
import composer.Updater

/** Sets a value on the node being composed, as Updater.set does: on insertion or when it changed. */
object NodeUpdater {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, Unit>) = Updater.set(composer, value, block)
}
