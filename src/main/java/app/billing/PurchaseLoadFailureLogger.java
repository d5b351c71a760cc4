/*
 * Logs an error when a flow fails to load products and purchases. It takes the shape of a
 * three-argument handler that receives the collector, the throwable and a completion. Each call
 * builds a fresh instance holding the throwable and runs its body immediately, so the handler
 * never suspends and emits nothing to the collector.
 */
package app.billing;

import android.util.Log;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import app.ui.compose2.AppComposeUtilsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PurchaseLoadFailureLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable cause;

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable throwable = (Throwable) error;
        Continuation continuation = (Continuation) completion;
        // A new instance per failure keeps cause from being shared between calls. Arity 3 matches
        // the invoke arguments.
        PurchaseLoadFailureLogger purchaseLoadFailureLogger = new PurchaseLoadFailureLogger(3, continuation);
        purchaseLoadFailureLogger.cause = throwable;
        Unit unit = Unit.INSTANCE;
        purchaseLoadFailureLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppComposeUtilsKt.throwOnFailure(result);
        // String concatenation prints a null cause as null instead of throwing.
        Log.e("QQWWEERR_BillingManager", "Couldn't load products and purchases BillingManager. Retries: 15 " + this.cause);
        return Unit.INSTANCE;
    }

    public PurchaseLoadFailureLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
