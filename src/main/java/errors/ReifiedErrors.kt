package errors

object ReifiedErrors {
    /** Fails: a reified type parameter was used where only an inline call can give it. */
    @JvmStatic
    fun throwUndefinedForReified(value: Any?): Nothing =
        throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time")
}
