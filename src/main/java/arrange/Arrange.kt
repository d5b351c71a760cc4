package arrange

import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.internal.play_billing.J_2
import layout.MeasurableItem
import layout.MeasuredItem

// Row, column and flow-line placement data as the copied layout code (app.nav.DragLambda kinds 5-7) names them.

/** Padding in dp on each side that a layout may read. */
interface Insets {
    fun leftPadding(direction: LayoutDirection): Float

    fun topPadding(): Float
}

/** A padding modifier's node. */
class InsetNode(@JvmField val insets: Insets)

/** An offset modifier's node: [x] and [y] in dp, mirrored in right-to-left layouts when [rtlAware]. */
class ShiftNode(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)

/** A child's own alignment across the line. */
class LineItemData(@JvmField val crossAlignment: J_2?)

/** One measured line: its items [startIndex] until [endIndex], their main-axis positions, its cross size. */
class LineResult(
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
    @JvmField val crossAxisSize: Int,
    @JvmField val mainAxisPositions: IntArray,
)

/** The children of a row or column, measured; orientation 1 lays them out along x. */
class LineHelper(
    @JvmField val orientation: Int,
    @JvmField val crossAlignment: J_2,
    @JvmField val measurables: List<MeasurableItem>,
    @JvmField val placeables: Array<MeasuredItem?>,
)
