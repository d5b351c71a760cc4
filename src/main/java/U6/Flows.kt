package U6

import kotlinx.coroutines.flow.FlowCollector

/** The collector the copied flow helpers in AppHelpersKt.kt emit to. */
typealias h_2 = FlowCollector<Any?>
