package jobs

import java.util.concurrent.CancellationException

/** A job that can be cancelled with a cause, as the copied library code (app.nav.DragLambda kind 4) names it. */
fun interface TaskJob {
    fun cancel(cause: CancellationException?)
}
