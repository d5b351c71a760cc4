package layout

// Placement under the names DispatchLambda's library kinds use.

/** A layout's coordinates: its size, packed. */
fun interface LayoutCoords {
    fun getSize(): Long
}

/** Something placed. */
interface PlaceableItem

/** Where children are placed: each with its offset and layer block. */
class PlacementContext {
    @JvmField
    val placed = mutableListOf<Any?>()

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun placeWithLayerDefault(context: PlacementContext, item: PlaceableItem, x: Int, y: Int, layerBlock: Any?, defaults: Int) {
            context.placed.add(listOf(item, x, y, layerBlock))
        }
    }
}
