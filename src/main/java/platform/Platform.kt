package platform

/** A composition that can be disposed. */
fun interface CompositionHandle {
    fun dispose()
}

/** Disposes a view's composition: clearing [handle] lets it go. */
class ViewDisposer(@JvmField val handle: MutableCollection<CompositionHandle>)
