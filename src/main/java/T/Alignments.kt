package T

import androidx.compose.ui.Alignment

/** Alignments under the names the compiled code reads. */
object Alignments {
    @JvmField
    val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
}
