/*
 * Reports the outcome of a purchase to analytics. It receives a PurchaseTokens value. When its
 * success flag is set, the details string is sent as the purchased products; otherwise the same
 * string is sent as the error. Each report runs in a coroutine launched on the analytics scope
 * with its IO dispatcher. create binds the value to a fresh copy, and invoke runs it straight
 * through and returns Unit without waiting for the launched job.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import app.ui.compose2.AppComposeUtilsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import model.PurchaseTokens;
import utils.CoroutineUtilsKt;

public final class PurchaseResultReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pending;
    public final BillingManager billingManager;

    public PurchaseResultReporter(BillingManager billingManager, Continuation continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        PurchaseResultReporter purchaseResultReporter = (PurchaseResultReporter) create((PurchaseTokens) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        purchaseResultReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PurchaseResultReporter purchaseResultReporter = new PurchaseResultReporter(this.billingManager, continuation);
        // The value is bound per call, so overlapping reports never share one pending value.
        purchaseResultReporter.pending = value;
        return purchaseResultReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppComposeUtilsKt.throwOnFailure(result);
        PurchaseTokens purchaseTokens = (PurchaseTokens) this.pending;
        boolean success = purchaseTokens.success;
        BillingManager billingManager = this.billingManager;
        String details = purchaseTokens.details;
        // details serves as the product list on success and as the error text on failure. It is
        // checked non-null under the parameter name of whichever branch runs.
        if (success) {
            Analytics analytics = billingManager.analytics;
            analytics.getClass();
            AppComposeUtilsKt.checkParameterNotNull("purchasedProducts", details);
            CoroutineDispatcher ioDispatcherHolder = analytics.dispatchers.io;
            // The launched work runs off the caller's thread, and this method returns before that
            // work finishes.
            CoroutineUtilsKt.launchIn(analytics.scope, ioDispatcherHolder, null, new PurchasedProductUpdate(analytics, details, null), 2);
        } else {
            Analytics analytics2 = billingManager.analytics;
            analytics2.getClass();
            AppComposeUtilsKt.checkParameterNotNull("error", details);
            CoroutineDispatcher ioDispatcherHolder2 = analytics2.dispatchers.io;
            CoroutineUtilsKt.launchIn(analytics2.scope, ioDispatcherHolder2, null, new ProductErrorReport(analytics2, details, null), 2);
        }
        return Unit.INSTANCE;
    }
}
