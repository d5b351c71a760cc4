package G6

/** A font resolver: n(family, weight, style, synthesis) gives the typeface. */
fun interface g_2 {
    fun n(family: Any?, weight: Any?, style: Any?, synthesis: Any?): Any?
}
