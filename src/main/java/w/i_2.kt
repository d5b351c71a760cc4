@file:JvmName("i_2")

package w

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.Top. */
@JvmField
val b: d_2 = object : d_2, Arrangement.Vertical by Arrangement.Top {}
