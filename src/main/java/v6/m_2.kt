@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v6

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/** Static helpers that compiled code calls under this name. */
object m_2 {
    /** The capacity of a hash map that holds [expectedSize] entries without growing. */
    @JvmStatic
    fun N0(expectedSize: Int): Int = kotlin.collections.mapCapacity(expectedSize)

    /** Runs [handler] when [job] completes. */
    @JvmStatic
    fun F0(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit, flags: Int): DisposableHandle =
        job.invokeOnCompletion(handler)
}
