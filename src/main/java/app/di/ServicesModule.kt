/*
 * Tells Hilt how to build the process-wide services and which object answers each interface type.
 * Scoped providers build remote config, event logging, ad analytics and session tracking once,
 * sharing the injected DispatcherManager and ApplicationScope; the unscoped providers just return
 * an injected object under an interface.
 */
package app.di

import analytics.Analytics
import android.content.Context
import app.ads.AdAnalyticsReporter
import app.analytics.EventLogger
import app.billing.BillingManager
import app.billing.BillingManagerImpl
import app.billing.SubscriptionManager
import app.remoteconfig.AdConfig
import app.remoteconfig.RemoteConfigRepository
import app.session.SessionTracker
import app.sessionprefs.SessionPrefsStore
import app.settings.SettingsPrefs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The app's services, one of each for the process. */
@Module
@InstallIn(SingletonComponent::class)
object ServicesModule {
    @Provides
    @Singleton
    fun remoteConfigRepository(dispatcherManager: DispatcherManager, applicationScope: ApplicationScope) =
        RemoteConfigRepository(dispatcherManager, applicationScope)

    /**
     * Unscoped, yet it returns the single RemoteConfigRepository, so AdConfig readers see the same
     * config as the repository.
     */
    @Provides
    fun adConfig(repository: RemoteConfigRepository): AdConfig = repository

    @Provides
    @Singleton
    fun eventLogger(@ApplicationContext context: Context, config: AdConfig) = EventLogger(context, config)

    @Provides
    fun analytics(eventLogger: EventLogger): Analytics = eventLogger

    /**
     * Dagger builds dependencies first: asking for this reporter creates RemoteConfigRepository,
     * then EventLogger, before the reporter itself.
     */
    @Provides
    @Singleton
    fun adAnalyticsReporter(
        eventLogger: EventLogger,
        dispatcherManager: DispatcherManager,
        applicationScope: ApplicationScope,
        config: AdConfig,
    ) = AdAnalyticsReporter(eventLogger, dispatcherManager, applicationScope, config)

    @Provides
    @Singleton
    fun sessionTracker(
        @ApplicationContext context: Context,
        dispatcherManager: DispatcherManager,
        applicationScope: ApplicationScope,
        eventLogger: EventLogger,
        subscriptionManager: SubscriptionManager,
        config: AdConfig,
        sessionPrefs: SessionPrefsStore,
        settingsPrefs: SettingsPrefs,
    ) = SessionTracker(context, dispatcherManager, applicationScope, eventLogger, subscriptionManager, config, sessionPrefs, settingsPrefs)

    /**
     * The interface maps to whatever Dagger injects for BillingManagerImpl; this provider adds no
     * scope of its own.
     */
    @Provides
    fun billingManager(billingManager: BillingManagerImpl): BillingManager = billingManager
}
