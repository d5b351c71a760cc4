@file:JvmName("f_2")

package z6

import kotlin.jvm.internal.Intrinsics

/** Static helpers that the compiled code calls under this name. */
fun Q(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)

fun E(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)

/** Throws the exception of a failed coroutine result, as Result.getOrThrow does. */
fun K0(result: Any?) {
    Result.success(result).getOrThrow()
}

/**
 * The device screen while it tracks: the gauge, the distance step, the signal (with the
 * low-accuracy label when the reading was adjusted), "found it" until the device was found, and
 * the banner. [onEvent] gets what the user taps.
 */
@androidx.compose.runtime.Composable
fun C(state: app.bluetooth.screen.Loaded, onEvent: (app.bluetooth.screen.ScreenEvent) -> Unit) =
    app.bluetooth.screen.LoadedContent(state, onEvent)
