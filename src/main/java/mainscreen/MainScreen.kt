package mainscreen

import app.analytics.EventLogger
import javax.inject.Inject

/** The main screen's analytics: events go to [analytics] (also named [tracker]). */
class AnalyticsClient @Inject constructor(val analytics: EventLogger) {
    val tracker: EventLogger get() = analytics
}

/** The main screen's navigation argument: where the user came from. */
class MainNavArgs(val source: paywall.LaunchSource)
