package v6

/** The empty map of alignment lines, as the library copies in app/ui/compose name it. */
class u_2 private constructor() : Map<Any?, Any?> by emptyMap() {
    companion object {
        @JvmField
        val A = u_2()
    }
}
