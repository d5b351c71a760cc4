package T

import androidx.compose.ui.Alignment

/** An alignment as the compiled code types it. */
interface g_2 : Alignment

/** A horizontal alignment as the compiled code types it. */
interface e_2 : Alignment.Horizontal
