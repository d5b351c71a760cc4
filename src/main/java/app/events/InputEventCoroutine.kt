/*
 * Invoking registers the stored URI and input event as a source through the owner's handler.
 */
package app.events

import android.net.Uri
import android.view.InputEvent

class InputEventCoroutine(
    private val owner: EventOwner,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend operator fun invoke() {
        owner.handler.registerSource(uri, event)
    }
}
