package text

/** A font resolver: n(family, weight, style, synthesis) gives the typeface. */
fun interface FontResolver {
    fun n(family: Any?, weight: Any?, style: Any?, synthesis: Any?): Any?
}
