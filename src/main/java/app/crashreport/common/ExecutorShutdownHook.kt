package app.crashreport.common

import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/** Shuts an executor down at process exit, waiting up to 2 of [unit] for its tasks. */
class ExecutorShutdownHook(private val name: String, private val executor: ExecutorService, private val unit: TimeUnit) : Runnable {
    override fun run() {
        try {
            executor.shutdown()
            if (!executor.awaitTermination(2, unit)) executor.shutdownNow()
        } catch (e: InterruptedException) {
            Log.d("FirebaseCrashlytics", "Interrupted while waiting for $name to shut down.")
            executor.shutdownNow()
        }
    }
}
