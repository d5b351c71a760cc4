/*
 * Hilt bindings for the whole app that give scan code its scanner and its analytics tracker.
 */
package app.scan

import android.content.Context
import app.analytics.EventLogger
import app.di.ApplicationScope
import app.di.DispatcherManager
import bluetooth.scan.BluetoothScanner
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The scan's services: one scanner for the app, and the search screen's analytics. */
@Module
@InstallIn(SingletonComponent::class)
object ScanModule {
    /**
     * Singleton: every injection gets the same BluetoothScanner, built from the application
     * context.
     */
    @Provides
    @Singleton
    fun bluetoothScanner(
        @ApplicationContext context: Context,
        applicationScope: ApplicationScope,
        dispatcherManager: DispatcherManager
    ) = BluetoothScanner(context, applicationScope, dispatcherManager)

    /**
     * Has no scope, so each injection gets a new AnalyticsTracker over the injected EventLogger.
     */
    @Provides
    fun analyticsTracker(eventLogger: EventLogger) = AnalyticsTracker(eventLogger)
}
