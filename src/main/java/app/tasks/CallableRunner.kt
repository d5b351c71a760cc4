package app.tasks

import app.compose.support.s_2
import java.util.concurrent.Callable

/** Runs a callable and completes the task with its result or its exception. */
class CallableRunner(private val task: s_2, private val callable: Callable<*>, private val kind: Int) : Runnable {
    override fun run() {
        try {
            task.m(callable.call())
        } catch (e: Exception) {
            task.l(e)
        } catch (t: Throwable) {
            task.l(RuntimeException(t))
        }
    }
}
