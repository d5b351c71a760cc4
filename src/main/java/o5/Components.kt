package o5

// The component model that registerVersionComponent/registerContextComponent in AppHelpersKt.kt
// build: a component of a type, its dependencies, a factory (g) and a kind (b: 1 for a set member).

/** A registered component. */
class c_2 private constructor(
    @JvmField val type: Class<*>,
    @JvmField val dependencies: List<l_2>,
    @JvmField val kind: Int,
    @JvmField val factory: Any?
) {
    class Builder(private val type: Class<*>) {
        @JvmField
        var b: Int = 0

        @JvmField
        var g: Any? = null
        private val dependencies = mutableListOf<l_2>()

        fun a(dependency: l_2): Builder = apply { dependencies += dependency }

        fun b(): c_2 = c_2(type, dependencies.toList(), b, checkNotNull(g) { "Missing required property: factory." })
    }

    companion object {
        @JvmStatic
        fun a(type: Class<*>): Builder = Builder(type)
    }
}

/** A dependency of a component on a type. */
class l_2 private constructor(@JvmField val type: Class<*>, @JvmField val required: Boolean) {
    companion object {
        @JvmStatic
        fun a(type: Class<*>): l_2 = l_2(type, true)
    }
}

/** A factory that returns a fixed value. */
class a_2(private val kind: Int, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}
