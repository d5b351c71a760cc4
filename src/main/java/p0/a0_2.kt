@file:JvmName("a0_2")

package p0

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner

/** LocalContext. */
@JvmField
val b = LocalContext

/** LocalLifecycleOwner. */
@JvmField
val d = LocalLifecycleOwner
