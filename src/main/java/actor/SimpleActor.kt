package actor

// The actor as the copied coroutine code (app.nav.DragLambda kind 12) holds it.

/** A single-consumer actor; [queue] holds the elements not yet handled. */
class SimpleActor(@JvmField val queue: Any)
