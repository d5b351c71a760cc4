package app.launch

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A screen's launcher of system activities (settings, requests); it hands on to the one it wraps. */
open class Launcher(private val delegate: ActivityResultLauncher<Intent>) : ActivityResultLauncher<Intent>() {
    override val contract: ActivityResultContract<Intent, *> get() = delegate.contract

    override fun launch(input: Intent, options: ActivityOptionsCompat?) = delegate.launch(input, options)

    override fun unregister() = delegate.unregister()

    companion object {
        /** Runs one of a view model's handlers on a new coroutine of [scope]. */
        @JvmStatic
        fun launchCoroutine(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart?, block: suspend () -> Unit, flags: Int): Job =
            scope.launch(context) { block() }
    }
}
