@file:JvmName("ObjectChecks")

package base

/**
 * Reads a captured value that the body does not use. Null is allowed: ReduceStateCoroutine passes
 * null as NavHostLambda kind 4's fourth value.
 */
@Suppress("UNUSED_PARAMETER")
fun check(value: Any?) {
}
