@file:JvmName("l_2")

package T

import androidx.compose.ui.Modifier

/** The empty Modifier. */
@JvmField
val b: Modifier = Modifier
