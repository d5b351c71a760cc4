package recomposer

import androidx.compose.runtime.ProvidableCompositionLocal

/** A composition local, as the library copies in app/ui/compose name it. */
class ValueLocal(@JvmField val local: ProvidableCompositionLocal<Any?>)
