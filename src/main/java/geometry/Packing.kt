package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

// Offsets and sizes packed in a long as the compiled code passes them: x (or width) in the high half.

internal fun unpackOffset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

internal fun unpackSize(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

internal fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

internal val Offset.packed: Long get() = pack(x, y)

internal val Size.packed: Long get() = pack(width, height)
