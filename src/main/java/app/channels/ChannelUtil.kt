package app.channels

import kotlinx.coroutines.channels.SendChannel

object ChannelUtil {
    /** Sends [element] without suspending; an unlimited channel always takes it. */
    @JvmStatic
    fun <E> send(channel: SendChannel<E>, element: E) {
        channel.trySend(element)
    }
}
