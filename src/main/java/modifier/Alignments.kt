package modifier

import androidx.compose.ui.Alignment

/** Alignments under the names the compiled code reads. */
object Alignments {
    @JvmField
    val TOP_START: Alignment = Alignment.TopStart

    @JvmField
    val CENTER: Alignment = Alignment.Center
}
