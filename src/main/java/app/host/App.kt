package app.host

import android.app.Application
import app.ads.AdManager
import app.billing.BillingManager
import app.session.SessionTracker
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
}
