package v6

object r_2 {
    /** The first element of [list]. */
    @JvmStatic
    fun O0(list: List<*>): Any? = list.first()

    /** The last element of [list]. */
    @JvmStatic
    fun W0(list: List<*>): Any? = list.last()
}
