package sync

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** A job a component can cancel its work with. */
class JobHandle(@JvmField val job: Job)

object JobHandles {
    @JvmStatic
    fun create(): JobHandle = JobHandle(SupervisorJob())
}
