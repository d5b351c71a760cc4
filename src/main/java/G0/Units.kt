package G0

/** Constraints, packed. */
class a_2(@JvmField val a: Long)

/** A size in pixels, packed: width in the high half. */
class j_2(@JvmField val a: Long)
