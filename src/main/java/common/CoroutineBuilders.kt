@file:JvmName("CoroutineBuilders")

package common

import androidx.tracing.Trace

fun isTracingEnabled(): Boolean = Trace.isEnabled()
