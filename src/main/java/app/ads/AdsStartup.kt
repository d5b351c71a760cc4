package app.ads

import kotlinx.coroutines.flow.Flow

/** What decides whether ads start: whether the user has Pro, and whether the remote config enables a banner. */
interface StartupOwner {
    val preferencesFlow: Flow<Boolean>
    val configFlow: Flow<Boolean>

    suspend fun startAds()

    fun stopAds()
}

data class StartupStep(val preferences: Boolean, val config: Boolean)

/** Starts ads for a user without Pro while a banner is enabled, and stops them otherwise. */
class StartupAction(private val step: StartupStep, private val owner: StartupOwner) {
    suspend fun run() {
        if (!step.preferences && step.config) owner.startAds() else owner.stopAds()
    }
}
