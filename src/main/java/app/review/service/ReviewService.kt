/*
 * Holds the review requests that are still pending, under one lock.
 */
package app.review.service

import android.os.Handler
import android.os.Looper
import app.logging.PlayLogger
import app.tasks.CompletionSource
import com.google.android.play.core.review.ReviewManager
import java.util.concurrent.atomic.AtomicInteger

/** Runs review requests through [manager] on the main thread; holds the requests pending. */
class ReviewService(@JvmField val manager: ReviewManager) {
    /**
     * Any code that reads or changes pendingSources synchronizes on this, as ListenerCallback
     * does.
     */
    @JvmField
    val lock = Any()

    /**
     * An ArrayList, which is not thread-safe, so it must be accessed only under lock.
     */
    @JvmField
    val pendingSources = ArrayList<CompletionSource>()

    @JvmField
    val connectionCount = AtomicInteger()

    @JvmField
    val logger = PlayLogger("ReviewService")

    /**
     * Bound to the main looper: anything posted through it runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun getHandler(): Handler = handler
}
