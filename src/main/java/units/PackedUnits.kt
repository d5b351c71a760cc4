package units

/** Constraints, packed. */
class ConstraintsValue(@JvmField val packed: Long)

/** A size in pixels, packed: width in the high half. */
class IntSizeValue(@JvmField val packed: Long)
