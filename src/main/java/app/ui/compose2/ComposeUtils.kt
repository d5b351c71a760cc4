@file:JvmName("ComposeUtils")

package app.ui.compose2

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import app.host.R
import app.nav.Router
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Static helpers that the compiled code calls under this name.

fun checkNotNullParameter(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)

fun areEqual(first: Any?, second: Any?): Boolean = first == second

@JvmName("throwOnFailure")
fun throwOnFailureResult(result: Any?) {
    Result.success(result).getOrThrow()
}

/**
 * Shows the message [messageRes] in [router]'s snackbar with a Settings action; [action] runs when
 * the user taps it.
 */
fun launchInScope(scope: CoroutineScope, context: Context, router: Router, messageRes: Int, action: () -> Unit): Job =
    scope.launch {
        val result = router.snackbarHostState.showSnackbar(
            context.getString(messageRes), context.getString(R.string.snackbar_settings), duration = SnackbarDuration.Long
        )
        if (result == SnackbarResult.ActionPerformed) action()
    }
