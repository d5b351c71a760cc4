/*
 * Records the option a user picked in the rate-app dialog as one analytics event, with the option
 * text as its only parameter, through the injected Analytics client.
 */
package app.actions;

import analytics.Analytics;

import common.CoroutineBuilders;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.compose2.AppComposeUtilsKt;

import javax.inject.Inject;

public final class RateAppDialogAnalytics {
    public final Analytics analyticsClient;

    @Inject
    public RateAppDialogAnalytics(Analytics analyticsClient) {
        AppComposeUtilsKt.checkParameterNotNull("analyticsClient", analyticsClient);
        this.analyticsClient = analyticsClient;
    }

    public final Object logDialogOption(
            String dialogOption,
            Continuation<? super Unit> continuation) {

        Object logEvent = this.analyticsClient.logEvent("rate_app_dialog_option_selected",
                CoroutineBuilders.mapOf(new Pair("rate_app_dialog_option", dialogOption)), continuation);

        // logEvent signals suspension by returning COROUTINE_SUSPENDED. Passing that marker back
        // lets the caller suspend as well; any other result means logging has finished, so Unit is
        // returned.
        if (logEvent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return logEvent;
        }
        return Unit.INSTANCE;
    }
}
