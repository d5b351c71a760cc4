package support

/** A registered activity-result launcher, as the copied library code holds it. */
abstract class Launcher {
    abstract fun unregister()

    companion object {
        /**
         * Runs [callback] on an element that was not delivered. What it throws is added to [previous],
         * or wrapped in a new exception when there is none; null when it throws nothing.
         */
        @JvmStatic
        fun catchUndelivered(callback: Function1<Any?, Any?>, element: Any?, previous: app.startup.InitializationException?): app.startup.InitializationException? {
            try {
                callback(element)
            } catch (e: Throwable) {
                if (previous != null && previous.cause !== e) {
                    previous.addSuppressed(e)
                    return previous
                }
                return app.startup.InitializationException("Exception in undelivered element handler for $element", e)
            }
            return previous
        }
    }
}

/** The empty list. */
object EmptyItems {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}
