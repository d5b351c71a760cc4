package state

/** A state that lets go of what it holds when its effect ends. */
fun interface ReleasableState {
    fun release()
}
