@file:JvmName("a_2")

package T

import androidx.compose.ui.Alignment

// The alignments that the compiled code reads under these names.

@JvmField
val D: g_2 = object : g_2, Alignment by Alignment.CenterStart {}

@JvmField
val F: g_2 = object : g_2, Alignment by Alignment.CenterEnd {}

@JvmField
val K: e_2 = object : e_2, Alignment.Horizontal by Alignment.Start {}
