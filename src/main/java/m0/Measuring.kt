package m0

// Layout measuring under the names the library copies in app/ui/compose give it.

/** What a measure returns. */
class I_2(@JvmField val width: Int, @JvmField val height: Int, @JvmField val place: (V_2) -> Any?)

/** A measure scope: T rounds dp to pixels, S makes the result. */
open class J_2(private val density: Float) {
    fun T(dp: Float): Int = Math.round(dp * density)

    fun S(width: Int, height: Int, alignmentLines: Any?, place: (V_2) -> Any?) = I_2(width, height, place)
}

/** A child to measure. */
fun interface G_2 {
    fun b(constraints: Long): W_2
}

/** A measured child: A and B its size, X() and V() its measured size. */
class W_2(@JvmField val A: Int, @JvmField val B: Int, private val measuredWidth: Int, private val measuredHeight: Int) {
    fun X() = measuredWidth

    fun V() = measuredHeight
}

/** Where children are placed. */
class V_2 {
    @JvmField
    val placed = mutableListOf<Triple<W_2, Int, Int>>()

    companion object {
        @JvmStatic
        fun d(scope: V_2, placeable: W_2, x: Int, y: Int) {
            scope.placed += Triple(placeable, x, y)
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun j(scope: V_2, placeable: W_2, x: Int, y: Int, layerBlock: Any?, defaults: Int) = d(scope, placeable, x, y)
    }
}
