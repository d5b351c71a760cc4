package support

/** A registered activity-result launcher, as the copied library code holds it. */
abstract class Launcher {
    abstract fun unregister()
}

/** The empty list. */
object EmptyItems {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}
