@file:JvmName("r0_2")

package p0

import androidx.compose.ui.platform.LocalUriHandler

/** LocalUriHandler. */
@JvmField
val o = LocalUriHandler
