@file:JvmName("q_2")

package Z

import androidx.compose.ui.graphics.Color

/** The colour with the given alpha (Color.copy). */
fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
