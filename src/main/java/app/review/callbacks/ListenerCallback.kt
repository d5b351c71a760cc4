/*
 * Completion listener for a review request.
 */
package app.review.callbacks

import app.review.service.ReviewService
import app.tasks.CompletionSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Drops a finished request from the service's pending ones. */
class ListenerCallback(private val service: ReviewService, private val source: CompletionSource, private val kind: Int) :
    OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        // Removes the request under the service's lock, the same lock that guards pendingSources.
        synchronized(service.lock) { service.pendingSources.remove(source) }
    }
}
