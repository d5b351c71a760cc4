@file:JvmName("ComposeUtils")

package composer

/** The changed flags a restarted composable is called with. */
fun updateChangedFlags(flags: Int): Int = H.s_2.n(flags)
