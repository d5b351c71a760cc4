package W

/** A draw modifier as the compiled code names it: d draws it in the scope. */
interface e_2 {
    fun d(scope: b0.e_2)
}
