/*
 * Logs whether launching the in-app review succeeded or failed.
 */
package app.actions

import app.bluetooth.screen.OnLaunchInAppReviewResult

internal suspend fun MainViewModel.inAppReviewResult(result: OnLaunchInAppReviewResult) {
    if (result.result) {
        analyticsClient.logEvent(AnalyticsEvent.OnLaunchInAppReviewSuccess)
    } else {
        analyticsClient.logEvent(AnalyticsEvent.OnLaunchInAppReviewError)
    }
    // The fallback event is sent after both outcomes, not only on error.
    sendEvent(EventAction.OnLaunchInAppReviewFallback)
}
