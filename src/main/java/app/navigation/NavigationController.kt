package app.navigation

import androidx.compose.runtime.mutableStateOf
import app.dialog.model.DialogContent
import app.navigation.ref.NavigationRef
import kotlinx.coroutines.channels.Channel

/**
 * A screen's navigation: the routes sent into [channel] are followed by the screen's host, and the
 * dialog shown is [dialog] until the user answers it.
 */
open class NavigationController : NavigationRef {
    @JvmField
    val channel = Channel<Any>(Channel.UNLIMITED)

    val dialog = mutableStateOf<DialogContent?>(null)

    fun show(dialog: DialogContent) {
        this.dialog.value = dialog
    }
}
