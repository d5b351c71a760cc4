/*
 * Records a new app session when constructed. It ensures a persisted user id, hands it to
 * analytics and Crashlytics, increments the stored session count and then sets proPurchased to
 * true. It also starts three collectors in the application scope that log the subscription
 * entitlement, each remote config map and the current theme name. getSessionCount waits for
 * proPurchased, so callers read the count only after this launch's increment.
 */
package app.session

import android.content.Context
import android.content.res.Configuration
import app.analytics.EventLogger
import app.billing.SubscriptionManager
import app.di.ApplicationScope
import app.di.DispatcherManager
import app.remoteconfig.AdConfig
import app.sessionprefs.SessionPrefsStore
import app.settings.SettingsPrefs
import app.ui.compose2.themeName
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SessionTracker(
    private val context: Context,
    val dispatcherManager: DispatcherManager,
    applicationScope: ApplicationScope,
    private val analyticsClient: EventLogger,
    subscriptionManager: SubscriptionManager,
    config: AdConfig,
    private val sessionPrefs: SessionPrefsStore,
    settingsPrefs: SettingsPrefs
) {

    // Becomes true once the session start has been recorded
    val proPurchased = MutableStateFlow(false)

    init {
        applicationScope.launch(dispatcherManager.dispatcher) {
            initUserId()
            // Read-then-write increment, for example a stored 4 becomes 5.
            val sessionCount = sessionPrefs.getSessionCount() + 1
            sessionPrefs.setSessionCount(sessionCount)
            // Emitted only after the new count is stored, so getSessionCount never returns the
            // previous launch's value.
            proPurchased.emit(true)
        }

        // Null states are dropped, so entitlement is logged only once the manager publishes a real
        // state.
        subscriptionManager.state
            .filterNotNull()
            .onEach { productState ->

                analyticsClient.logEventToFirebase(
                    mapOf("pro_purchased" to productState.isProEntitled)
                )
            }
            .flowOn(dispatcherManager.dispatcher)
            .launchIn(applicationScope)

        config.rawConfigFlow.onEach { configMap ->
            val prefixedMap = configMap.mapKeys { "config_${it.key}" }
            analyticsClient.logEventToFirebase(params = prefixedMap)
        }.flowOn(dispatcherManager.dispatcher).launchIn(applicationScope)

        settingsPrefs.themeFlow().onEach {
            // Night mode is read when a theme value arrives, so a system night-mode change alone
            // logs nothing.
            val isDark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            analyticsClient.logEventToFirebase(mapOf("theme" to it.themeName(isDark)))
        }.flowOn(dispatcherManager.dispatcher).launchIn(applicationScope)
    }

    private suspend fun initUserId() {
        // Try to get existing user ID
        var userId = sessionPrefs.getUserId()

        if (userId.isEmpty()) {
            userId = UUID.randomUUID().toString()
            sessionPrefs.setUserId(userId)
        }
        // Reads the id back from the store, so analytics and Crashlytics get the stored value.
        userId = sessionPrefs.getUserId()
        analyticsClient.setAnalyticsUserId(userId)
        FirebaseCrashlytics.getInstance().run{ setUserId(userId) }
    }

    // Waits until the current session has been counted
    suspend fun getSessionCount() : Int {
        // A StateFlow never completes, so this suspends until true is emitted.
        proPurchased.firstOrNull { it }
        return sessionPrefs.getSessionCount()
    }


}
