package app.util

import android.app.Activity
import app.review.ReviewRequest
import app.review.client.ReviewManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/**
 * Launches the review flow once the request gives its ReviewInfo; [callback] gets true when the
 * flow ran, false when the request or the flow failed.
 */
class ReviewListener(private val request: ReviewRequest, private val activity: Activity, private val callback: (Boolean) -> Unit) :
    OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (!task.isSuccessful) {
            callback(false)
            return
        }
        (request.manager as ReviewManager).manager.launchReviewFlow(activity, task.result as ReviewInfo)
            .addOnCompleteListener { callback(it.isSuccessful) }
    }
}
