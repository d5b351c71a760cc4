package billing.listener

import com.android.billingclient.api.PurchasesUpdatedListener

typealias PurchasesListener = PurchasesUpdatedListener

/** Hands the billing client's purchase updates on to the app's listener. */
class ListenerAdapter(private val purchasesListener: PurchasesUpdatedListener) : PurchasesUpdatedListener by purchasesListener
