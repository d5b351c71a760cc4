package app.tasks

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** A task completion source whose task is a field. */
class CompletionSource : TaskCompletionSource<Any?>() {
    @JvmField
    val task: Task<Any?> = getTask()
}
