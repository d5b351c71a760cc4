package effects

/** What an effect undoes when it leaves the composition: first and second are what its kind set up. */
class DisposeAction(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : recomposer.EffectResult
