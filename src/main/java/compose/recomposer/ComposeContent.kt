package compose.recomposer

import androidx.compose.runtime.Composer

/** The composer a layout's modifier materializer updates its node with (SkippableUpdater's). */
class ComposeContent(@JvmField val composer: Composer)
