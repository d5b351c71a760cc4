/*
 * Reads private fields of Compose's Recomposer and its companion by reflection, and calls their
 * private methods, so a recomposer loop can use the lock, the state flow, the runner job and the
 * pending invalidations. privateField and privateCall look the member up by name on the given
 * class each time and make it accessible. Each property and function below goes through one of
 * them, except the runnerJob setter. A name the runtime class lacks makes the lookup throw at the
 * call site, not when the file loads.
 */
package compose.recomposer

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

// The private members of the real Recomposer that runRecomposer (RecomposerRunLambda.kt) uses,
// reached by reflection under their names in compose-runtime.

@Suppress("UNCHECKED_CAST")
private fun <T> Any.privateField(owner: Class<*>, name: String): T =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

/**
 * Takes the first declared method whose name matches and whose parameter count equals args.size.
 * Overloads that differ only in parameter types are not told apart. An exception thrown by the
 * target arrives wrapped in InvocationTargetException.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.privateCall(owner: Class<*>, name: String, vararg args: Any?): T =
    owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(this, *args) as T

internal val Recomposer.stateLock: Any get() = privateField(Recomposer::class.java, "stateLock")

internal val Recomposer.closeCause: Throwable? get() = privateField(Recomposer::class.java, "closeCause")

internal val Recomposer._state: MutableStateFlow<Recomposer.State> get() = privateField(Recomposer::class.java, "_state")

/**
 * The setter writes the field itself, because privateField only reads.
 */
internal var Recomposer.runnerJob: Job?
    get() = privateField(Recomposer::class.java, "runnerJob")
    set(value) = Recomposer::class.java.getDeclaredField("runnerJob").run { isAccessible = true; set(this@runnerJob, value) }

internal val Recomposer.snapshotInvalidations: MutableScatterSet<Any> get() = privateField(Recomposer::class.java, "snapshotInvalidations")

internal val Recomposer.recomposerInfo: Any get() = privateField(Recomposer::class.java, "recomposerInfo")

internal fun Recomposer.deriveStateLocked(): CancellableContinuation<Unit>? = privateCall(Recomposer::class.java, "deriveStateLocked")

/**
 * Maps to the private getter getKnownCompositions, which takes no arguments.
 */
internal fun Recomposer.knownCompositionsLocked(): List<ControlledComposition> = privateCall(Recomposer::class.java, "getKnownCompositions")

/**
 * The companion's backing field is static on Recomposer, so the Companion receiver passed to
 * Field.get is ignored.
 */
internal val Recomposer.Companion._runningRecomposers: MutableStateFlow<Set<Any>>
    get() = privateField(Recomposer::class.java, "_runningRecomposers")

/** The set compose-runtime keeps its running recomposers in returns a new set from add. */
internal fun Set<Any>.add(element: Any): Set<Any> =
    javaClass.getMethod("add", Any::class.java).apply { isAccessible = true }.invoke(this, element) as Set<Any>

/**
 * Looked up on the Companion class, not on Recomposer, and called with the recomposer's info
 * object.
 */
internal fun Recomposer.Companion.removeRunning(info: Any) {
    privateCall<Unit>(Recomposer.Companion::class.java, "removeRunning", info)
}
