/*
 * Runs a startup action for each new pairing of the owner's preferences and config.
 */
package app.ads

import kotlinx.coroutines.flow.combine

class AdsStartupLauncher(
    private val owner: StartupOwner
) {
    suspend fun run() {
        // Nothing runs until both flows have emitted; after that, a new value from either flow
        // pairs with the latest value of the other.
        owner.preferencesFlow.combine(owner.configFlow) { preferences, config ->
            StartupStep(preferences, config)
        }.collect {
            StartupAction(it, owner).run()
        }
    }
}
