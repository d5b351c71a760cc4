@file:JvmName("ObjectChecks")

package base

/** Throws a NullPointerException when [value] is null. */
fun check(value: Any?) {
    java.util.Objects.requireNonNull(value)
}
