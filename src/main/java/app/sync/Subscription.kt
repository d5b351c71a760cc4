package app.sync

/** Something subscribed to that a token cancels. */
fun interface Subscription {
    fun cancel(token: Any?)
}
