package app.crashreport.common

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicLong

/** Names each thread it makes after the executor, numbered from [count]. */
class NamedThreadFactory(private val name: String, private val count: AtomicLong) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "$name Thread #${count.getAndIncrement()}")
}
