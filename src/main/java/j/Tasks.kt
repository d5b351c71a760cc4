package j

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** After all tasks complete, gives the list of their results. */
class a_2(private val tasks: List<Task<Any?>>) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = Tasks.forResult(tasks.map { it.result })
}
