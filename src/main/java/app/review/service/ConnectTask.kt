package app.review.service

import app.review.client.ReviewManager
import app.tasks.CompletionSource

/**
 * A step of a review request. Kind 2 asks [target]'s (a ReviewManager's) library manager for the
 * review flow and completes [source] with it; kind 0 runs [next] on [target]'s (a ReviewService's)
 * behalf once connected.
 */
class ConnectTask(private val target: Any, private val source: CompletionSource, private val next: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) {
            (target as ReviewManager).manager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) source.trySetResult(task.result) else source.trySetException(task.exception ?: Exception())
            }
        } else {
            (next as Runnable).run()
        }
    }
}
