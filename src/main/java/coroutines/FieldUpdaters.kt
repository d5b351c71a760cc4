@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.internal.DispatchedContinuation

// The atomic field updaters of kotlinx.coroutines classes that the library copies in AppHelpersKt.kt use;
// kotlinx keeps them private.

/** The field updater of a dispatched continuation's reusable cancellable continuation. */
@JvmField
internal val reusableContinuationUpdater: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?> = DispatchedContinuation::class.java
    .getDeclaredField("_reusableCancellableContinuation\$volatile\$FU").apply { isAccessible = true }.get(null)
    as AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?>

/** The field updater of a cancellable continuation's state. */
@JvmField
internal val cancellableStateUpdater: AtomicReferenceFieldUpdater<CancellableContinuationImpl<*>, Any?> = updater("_state\$volatile\$FU")

/** The field updater of a cancellable continuation's decision and index. */
@JvmField
internal val cancellableDecisionUpdater: AtomicIntegerFieldUpdater<CancellableContinuationImpl<*>> = updater("_decisionAndIndex\$volatile\$FU")

private fun <T> updater(name: String): T =
    CancellableContinuationImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as T
