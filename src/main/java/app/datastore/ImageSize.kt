package app.datastore

import coil.size.Dimension

// The sizes of FlowTransformer kind 1: a layout size in, an image request size out.

typealias SizeValue = androidx.compose.ui.geometry.Size

typealias Constraints = coil.size.Size

typealias Bound = Dimension

typealias Fixed = Dimension.Pixels

val coil.size.Size.Companion.Unspecified: coil.size.Size
    get() = coil.size.Size.ORIGINAL

object Bounds {
    val Unbounded: Dimension = Dimension.Undefined
}

object LayoutDefaults {
    val maxSize: coil.size.Size = coil.size.Size.ORIGINAL
}
