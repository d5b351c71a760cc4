package timing

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/** The values of [flow] that no other follows within [timeoutMillis]. */
@OptIn(FlowPreview::class)
class DebounceFlow(flow: Flow<*>, unused: Any?, timeoutMillis: Long) : Flow<Any?> by flow.debounce(timeoutMillis)
