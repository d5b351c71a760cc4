@file:JvmName("a_2")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package y2

import androidx.compose.ui.unit.sp

/** value.sp, packed. */
fun l(value: Int): Long = value.sp.packedValue
