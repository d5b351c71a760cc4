@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package z6

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Delay
import kotlinx.coroutines.delay as contextDelay

// Helpers that Kotlin code calls under this package's short names (Java calls z6.f_2).

/** The Delay of a context: its dispatcher's, or the default one. */
fun p0(context: CoroutineContext): Delay = context.contextDelay

/** Starts [block] with [receiver] on the caller's thread; COROUTINE_SUSPENDED if it suspended. */
fun <R, T> S0(receiver: R, completion: Continuation<T>, block: suspend R.() -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(receiver, completion)

/** A launcher for an activity whose result goes to [onResult]. */
@Composable
fun y0(onResult: (ActivityResult) -> Unit): ManagedActivityResultLauncher<Intent, ActivityResult> =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), onResult)
