/*
 * Stores a purchased flag derived from a ProductStateList under the pro_purchased preference key.
 * create binds the list to a fresh copy, and invoke runs it at once and returns Unit without
 * suspending.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose2.AppComposeUtilsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.billing.ProductStateList;
import prefs.PreferenceStoreImpl;
import utils.CoroutineUtilsKt;

public final class PurchasedStateSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final BillingManager billingManager;

    public PurchasedStateSaver(BillingManager billingManager, Continuation continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        PurchasedStateSaver purchasedStateSaver = (PurchasedStateSaver) create((ProductStateList) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        purchasedStateSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PurchasedStateSaver purchasedStateSaver = new PurchasedStateSaver(this.billingManager, continuation);
        // A per-call copy keeps each list on its own instance.
        purchasedStateSaver.state = value;
        return purchasedStateSaver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppComposeUtilsKt.throwOnFailure(result);
        ProductStateList productStateList = (ProductStateList) this.state;
        ((PreferenceStoreImpl) this.billingManager.prefs).store.key("pro_purchased").set(CoroutineUtilsKt.isPurchased(productStateList));
        return Unit.INSTANCE;
    }
}
