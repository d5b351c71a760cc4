package geometry

/** An Offset boxed, as a remembered slot keeps it. */
class Offset(@JvmField val packedValue: Long)
