/*
 * Invoking registers the stored URI as a trigger through the owner's handler.
 */
package app.events

import android.net.Uri

class UriCoroutine(private val owner: EventOwner, private val uri: Uri) {
    suspend operator fun invoke() {
        owner.handler.registerTrigger(uri)
    }
}
