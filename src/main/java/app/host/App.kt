package app.host

import android.app.Application
import android.content.pm.PackageManager
import app.ads.AdManager
import app.billing.BillingManager
import app.session.SessionTracker
import app.startup.StartupInitializer
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

// Without Hilt's Gradle plugin the generated base is named in the annotation and extended here.
@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    // The services that work from the start: injecting them creates them, and with them remote
    // config, analytics and the billing connection.
    @Inject
    lateinit var sessionTracker: SessionTracker

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var adManager: AdManager

    override fun onCreate() {
        super.onCreate()
        // Creates the start-up components that the manifest's meta-data names, each after its dependencies.
        val metadata = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        StartupInitializer.getInstance(this).discoverComponents(metadata)
    }
}
