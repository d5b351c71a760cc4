package p0

import androidx.compose.ui.platform.LocalDensity

/** The composition local of the screen density, under the name the compiled code reads. */
object LocalContext {
    @JvmField
    val Local = LocalDensity
}
