package T6

import kotlinx.coroutines.channels.ReceiveChannel

/** The channel the copied flow helpers in AppHelpersKt.kt read from. */
typealias t_2 = ReceiveChannel<Any?>
