package T

import androidx.compose.ui.Alignment

/** An alignment as the compiled code types it. */
interface g_2 : Alignment

/** A horizontal alignment as the compiled code types it. */
interface e_2 : Alignment.Horizontal

/** Alignments under the names the compiled code reads. */
object Alignments {
    @JvmField
    val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
}
