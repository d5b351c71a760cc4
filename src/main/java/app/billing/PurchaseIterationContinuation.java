/*
 * Suspended frame for BillingManager.processPurchases. Its fields hold a purchase list, an
 * iterator over it, the current purchase, an index and a flag across each suspension.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

public final class PurchaseIterationContinuation extends ContinuationImpl {
    public final BillingManager billingManager;
    public boolean flag;
    public int index;
    public int label;
    public BillingManager manager;
    public Object result;
    public Iterator iterator;
    public Purchase purchase;
    public List purchases;

    public PurchaseIterationContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Re-enters processPurchases with null and false as its plain arguments. The sign bit in
        // label marks this as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.billingManager.processPurchases(null, false, this);
    }
}
