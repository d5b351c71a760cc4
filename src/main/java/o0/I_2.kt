package o0

/** A layout node's draw scope as the compiled code names it: a draws the node's content. */
interface I_2 : b0.e_2 {
    fun a()
}
