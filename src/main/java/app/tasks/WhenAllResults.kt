package app.tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** After all tasks complete, gives the list of their results. */
class WhenAllResults(private val tasks: List<Task<Any?>>) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = Tasks.forResult(tasks.map { it.result })
}
