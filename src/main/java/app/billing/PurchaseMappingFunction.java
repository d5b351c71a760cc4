/*
 * Turns a list of purchase entries into a ProductStateList, one ProductsResult per entry in input
 * order. Each purchase's raw JSON decides whether it is pending or purchased and supplies its
 * token. Its first product id names the product, and these three values go into a CacheEntry.
 * create copies the lambda with the list bound to it, and invoke runs that copy straight through
 * without suspending.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Tc;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose2.AppComposeUtilsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.List;
import model.CacheEntry;
import app.billing.ProductStateList;
import model.ProductStateType;
import model.ProductsResult;
import model.PurchaseEntry;
import org.json.JSONObject;
import utils.CollectionsKt;
import utils.SequencesKt;

public final class PurchaseMappingFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object entries;
    public final BillingManager billingManager;

    public PurchaseMappingFunction(BillingManager billingManager, Continuation continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Goes through create so each invocation works on its own instance holding the given list.
        return ((PurchaseMappingFunction) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PurchaseMappingFunction purchaseMappingFunction = new PurchaseMappingFunction(this.billingManager, continuation);
        // The list is bound per call, so the template instance never holds one itself.
        purchaseMappingFunction.entries = value;
        return purchaseMappingFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppComposeUtilsKt.throwOnFailure(result);
        Iterable<PurchaseEntry> list = (Iterable) (List) this.entries;
        ArrayList<ProductsResult> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PurchaseEntry purchaseEntry : list) {
            Purchase purchase = purchaseEntry.purchase;
            this.billingManager.getClass();
            JSONObject originalJson = BillingManager.originalJson(purchase);
            // a purchase state of 4 is pending, every other state counts as purchased
            int stateKind;
            // A missing purchaseState defaults to 1 and so maps to PURCHASED. For example, 4 gives
            // stateKind 2 and PENDING, while 0 or 1 give stateKind 1 and PURCHASED.
            if (originalJson.optInt("purchaseState", 1) != 4) {
                stateKind = 1;
            } else {
                stateKind = 2;
            }
            ProductStateType type;
            if (stateKind != 1) {
                if (stateKind != 2) {
                    throw new IllegalStateException(Tc.m("Unknown purchaseState ", originalJson.optInt("purchaseState", 1) == 4 ? 2 : 1));
                }
                type = ProductStateType.PENDING;
            } else {
                type = ProductStateType.PURCHASED;
            }
            // Reads the token key first and falls back to purchaseToken when token is absent.
            String tokenStr = originalJson.optString("token", originalJson.optString("purchaseToken"));
            AppComposeUtilsKt.checkNotNullMessage("getPurchaseToken(...)", tokenStr);
            // Only the first product id is kept, so a purchase covering several products is
            // recorded under that first id alone.
            String productId = (String) SequencesKt.first(purchase.getProducts());
            AppComposeUtilsKt.checkNotNullMessage("first(...)", productId);
            originalJson.optLong("purchaseTime");
            CacheEntry cacheEntry = new CacheEntry(type, tokenStr, productId);
            arrayList.add(new ProductsResult(cacheEntry));
        }
        // An empty input list yields an empty ProductStateList.
        return new ProductStateList(arrayList);
    }
}
