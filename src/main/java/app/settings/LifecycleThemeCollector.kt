/*
 * Passes each theme to the collector only while the owner's lifecycle is at least the given state.
 */
package app.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import prefs.FinderAppTheme

internal suspend fun SettingsViewModel.lifecycleThemeCollector(themes: Flow<FinderAppTheme>, owner: LifecycleOwner, state: Lifecycle.State, collector: suspend (FinderAppTheme) -> Unit) {
    // Below that state, collection of themes stops; it starts again when the state is reached, and
    // this call suspends until the flow ends.
    themes.flowWithLifecycle(owner.lifecycle, state)
        .onEach(collector)
        .collect()
}
