package backpress

/** Undoes a registration (a back callback's place in its dispatcher). */
fun interface CancelToken {
    fun cancel()
}
