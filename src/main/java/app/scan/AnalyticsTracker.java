/*
 * Holds the EventLogger used for analytics, rejecting a null logger at construction through the
 * parameter check.
 */
package app.scan;

import app.analytics.EventLogger;

import app.ui.compose2.AppComposeUtilsKt;

public final class AnalyticsTracker {
    public final EventLogger analyticsClient;

    public AnalyticsTracker(EventLogger eventLogger) {
        AppComposeUtilsKt.checkParameterNotNull("analyticsClient", eventLogger);
        this.analyticsClient = eventLogger;
    }
}
