/*
 * Supplies a small Play services Task toolkit under short names. s_2 is a Task whose queries and
 * listeners go to an inner TaskCompletionSource task, so its maker decides the one outcome through
 * m, l or cancel, and e chains a continuation into a fresh s_2. m_2 and n_2 react alike to
 * success, failure and cancellation: m_2 opens a one-shot latch, and n_2 folds a fixed number of
 * outcomes into one s_2. k_2 picks whether listeners run on the main thread or inline.
 */
package app.compose.support

import android.app.Activity
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

// Google Play services Tasks under the short names the copied Tasks helpers in AppHelpersKt.kt use.

typealias i_2 = Task<Any?>

/** A task that its maker completes: m sets its result, l its exception. */
class s_2 : Task<Any?>() {
    // Tying the source to this token lets cancel() cancel the task, but only before m or l; once
    // an outcome is set, cancelling changes nothing.
    private val cancellation = CancellationTokenSource()
    private val source = TaskCompletionSource<Any?>(cancellation.token)
    private val task: Task<Any?> get() = source.task

    // Like TaskCompletionSource's setters, l and m throw if the task already has an outcome.
    fun l(exception: Exception) = source.setException(exception)

    fun m(result: Any?) = source.setResult(result)

    fun cancel() = cancellation.cancel()

    /** Continues with the task that [continuation] gives, as an s_2. */
    fun e(executor: Executor, continuation: Continuation<Any?, Task<Any?>>): s_2 {
        val next = s_2()
        // With k_2.b the listener runs on the thread that completes the continuation task, so next
        // completes with no thread hop.
        task.continueWithTask(executor, continuation).addOnCompleteListener(k_2.b) { done ->
            when {
                // Cancellation is checked first: a cancelled task is neither successful nor holds
                // an exception, so the !! below would throw on it.
                done.isCanceled -> next.cancel()
                done.isSuccessful -> next.m(done.result)
                else -> next.l(done.exception!!)
            }
        }
        return next
    }

    override fun addOnFailureListener(listener: OnFailureListener): Task<Any?> = task.addOnFailureListener(listener)
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<Any?> = task.addOnFailureListener(activity, listener)
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<Any?> = task.addOnFailureListener(executor, listener)
    override fun addOnSuccessListener(listener: OnSuccessListener<in Any?>): Task<Any?> = task.addOnSuccessListener(listener)
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in Any?>): Task<Any?> = task.addOnSuccessListener(activity, listener)
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in Any?>): Task<Any?> = task.addOnSuccessListener(executor, listener)
    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener): Task<Any?> = task.addOnCanceledListener(executor, listener)
    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<Any?>): Task<Any?> = task.addOnCompleteListener(executor, listener)
    override fun <R> continueWithTask(executor: Executor, continuation: Continuation<Any?, Task<R>>): Task<R> = task.continueWithTask(executor, continuation)
    override fun getException(): Exception? = task.exception
    override fun getResult(): Any? = task.result
    override fun <X : Throwable> getResult(type: Class<X>): Any? = task.getResult(type)
    override fun isCanceled(): Boolean = task.isCanceled
    override fun isComplete(): Boolean = task.isComplete
    override fun isSuccessful(): Boolean = task.isSuccessful
}

/** Executors of tasks: a the main thread, b the calling thread. */
object k_2 {
    @JvmField
    val a: Executor = TaskExecutors.MAIN_THREAD

    @JvmField
    val b: Executor = Executor { it.run() }
}

/** Opens B once the task it listens to completes, whatever the outcome. */
class m_2(private val kind: Int) : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    /**
     * Count 1: the first outcome opens the latch and later ones leave it open.
     */
    @JvmField
    val B = CountDownLatch(1)

    override fun onSuccess(result: Any?) = B.countDown()
    override fun onFailure(exception: Exception) = B.countDown()
    override fun onCanceled() = B.countDown()
}

/** Completes [result] once [count] tasks have completed: failed if any failed, cancelled if any was. */
class n_2(private val count: Int, private val result: s_2) : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    private var completed = 0
    private var failed = 0
    private var cancelled = 0
    private var exception: Exception? = null

    /**
     * The lock keeps the counters consistent when outcomes of different tasks arrive on different
     * threads.
     */
    override fun onSuccess(value: Any?) = synchronized(this) { completed++; finish() }

    override fun onFailure(e: Exception) = synchronized(this) { failed++; exception = e; finish() }

    override fun onCanceled() = synchronized(this) { cancelled++; finish() }

    private fun finish() {
        // Acts only when the outcomes add up to exactly count; a surplus outcome pushes the sum
        // past count and completes nothing again.
        if (completed + failed + cancelled != count) return
        when {
            // Failure outranks cancellation and the cause is the last failure's exception: with
            // count 3, one success, one cancel and one failure give the message "1 out of 3
            // underlying tasks failed".
            exception != null -> result.l(ExecutionException("$failed out of $count underlying tasks failed", exception))
            cancelled > 0 -> result.cancel()
            else -> result.m(null)
        }
    }
}

fun Task<Any?>.a(executor: Executor, listener: OnCanceledListener): Task<Any?> = addOnCanceledListener(executor, listener)
fun Task<Any?>.b(executor: Executor, listener: OnFailureListener): Task<Any?> = addOnFailureListener(executor, listener)
fun Task<Any?>.c(executor: Executor, listener: OnSuccessListener<Any?>): Task<Any?> = addOnSuccessListener(executor, listener)
fun Task<Any?>.f(): Exception? = exception
/**
 * result throws unless the task has succeeded, so h and i are the checks to make first.
 */
fun Task<Any?>.g(): Any? = result
fun Task<Any?>.h(): Boolean = isComplete
fun Task<Any?>.i(): Boolean = isSuccessful
val Task<Any?>.d: Boolean get() = isCanceled
