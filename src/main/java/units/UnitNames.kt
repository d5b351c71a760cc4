package units

/** A dp value. */
class DpValue(@JvmField val value: Float)

