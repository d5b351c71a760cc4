package components

// Material and window-insets parts under the names DispatchLambda's library kinds use.

/** A radio button's dimensions: the stroke of its ring. */
object ComponentDefaults {
    @JvmField
    val strokeWidth: Float = 2f
}

/** What consumes window insets: the insets it was given last. */
class InsetsConsumer(@JvmField val insetsState: recomposer.MutableValue)
