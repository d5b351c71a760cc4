package layout

import androidx.compose.ui.unit.LayoutDirection
import units.DensityScope

// Measuring and placing as the copied layout code (app.nav.DragLambda kinds 5-7) names them.

/** A child before measuring, with the data its modifiers give the parent. */
fun interface MeasurableItem {
    fun parentData(): Any?
}

/** A measured child; placing it sets [x] and [y]. */
class MeasuredItem(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField
    var x = 0

    @JvmField
    var y = 0
}

/** The scope a layout measures in. */
open class MeasureContext(density: Float, val layoutDirection: LayoutDirection) : DensityScope(density)

/** Places children in a parent [parentWidth] wide. */
class Placer(@JvmField val parentWidth: Int, @JvmField val layoutDirection: LayoutDirection) {
    companion object {
        @JvmStatic
        fun place(placer: Placer, item: MeasuredItem, x: Int, y: Int) {
            item.x = x
            item.y = y
        }

        /** As [place], with x mirrored in a right-to-left layout. */
        @JvmStatic
        fun placeRelative(placer: Placer, item: MeasuredItem, x: Int, y: Int) =
            place(placer, item, if (placer.layoutDirection == LayoutDirection.Rtl) placer.parentWidth - item.width - x else x, y)
    }
}
