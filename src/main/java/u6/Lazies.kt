@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package u6

// The stdlib's lazy values under the names createLazy in AppHelpersKt.kt uses.

/** A lazy value that may be computed by racing threads; the first result is kept. */
class h_2 : Lazy<Any?> {
    @JvmField
    @Volatile
    var A: (() -> Any?)? = null

    @JvmField
    @Volatile
    var B: Any? = m_2.a

    override val value: Any?
        get() {
            if (B === m_2.a) {
                val computed = A!!.invoke()
                synchronized(this) { if (B === m_2.a) B = computed }
                A = null
            }
            return B
        }

    override fun isInitialized(): Boolean = B !== m_2.a
}

/** A lazy value for one thread only. */
class p_2 : Lazy<Any?> {
    @JvmField
    var A: (() -> Any?)? = null

    @JvmField
    var B: Any? = m_2.a

    override val value: Any?
        get() {
            if (B === m_2.a) {
                B = A!!.invoke()
                A = null
            }
            return B
        }

    override fun isInitialized(): Boolean = B !== m_2.a
}

/** a: the value of a lazy that is not computed yet. */
object m_2 {
    @JvmField
    val a: Any = UNINITIALIZED_VALUE
}
