/*
 * Connects to the billing client and turns what the store reports into state, the flow that
 * SubscriptionManager re-exposes. It starts as an empty list and changes only after the first
 * report, because purchases starts null and is filtered. Each value of the transformed connection
 * flow, combined with the SKU list from the paywall config, queries purchases and then caches the
 * products' details. Queried purchases replace the token map, while those from onPurchasesUpdated
 * are added to it. Paid but unacknowledged purchases are acknowledged, newly paid ones and every
 * failure go to purchaseResults for reporting, and cancels and failures also go out on events.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import app.di.ApplicationScope
import app.di.DispatcherManager
import app.remoteconfig.RemoteConfigRepository
import billing.connection.BillingConnector
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import dagger.hilt.android.qualifiers.ApplicationContext
import datastore.IndexedFlowTransformer
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.PurchaseEntry
import model.PurchaseTokens
import prefs.PreferenceStoreImpl

/**
 * Buys through the billing client; the purchases the store reports become state, the saved
 * pro_purchased flag and analytics.
 */
@Singleton
class BillingManagerImpl @Inject constructor(
    @ApplicationContext context: Context,
    analytics: Analytics,
    prefs: PreferenceStoreImpl,
    private val dispatcherManager: DispatcherManager,
    private val applicationScope: ApplicationScope,
    remoteConfig: RemoteConfigRepository,
) : BillingManager(analytics, prefs), PurchasesUpdatedListener {
    /** The store's purchases by token; null until the store has reported any. */
    private val purchases = MutableStateFlow<Map<String, PurchaseEntry>?>(null)
    /**
     * Concurrent because it is written from coroutines on the IO dispatcher and read by
     * getProductDetails from any caller's context.
     */
    private val productDetails = ConcurrentHashMap<String, ProductDetails>()
    /**
     * The extra buffer lets emitters go on without suspending while the reporter is fewer than 16
     * results behind.
     */
    private val purchaseResults = MutableSharedFlow<PurchaseTokens>(extraBufferCapacity = 16)
    /**
     * No replay: an event emitted while nothing collects events is lost, so a screen only sees
     * attempts that end while it listens.
     */
    private val productEvents = MutableSharedFlow<ProductEvent>(extraBufferCapacity = 16)

    /** The user's purchases; empty until the store has reported them. */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<ProductStateList> = purchases.filterNotNull()
        .map { it.values.toList() }
        .map(PurchaseMappingFunction(this, null) as suspend (List<PurchaseEntry>) -> ProductStateList)
        .onEach(PurchasedStateSaver(this, null) as suspend (ProductStateList) -> Unit)
        .catch(PurchaseLoadFailureLogger(3, null) as suspend FlowCollector<ProductStateList>.(Throwable) -> Unit)
        .stateIn(applicationScope, SharingStarted.Eagerly, ProductStateList(emptyList()))

    /** Purchase attempts that bought nothing. */
    val events: Flow<ProductEvent> = productEvents

    /**
     * Declared above the init block, which reads connector; property initializers and init blocks
     * run in source order. This class is the client's listener, so store updates arrive in
     * onPurchasesUpdated; setup failures are only logged.
     */
    private val connector = BillingConnector(
        context = context,
        coroutineScope = applicationScope,
        coroutineContext = dispatcherManager.io,
        reconnectChannel = { message -> Log.w(TAG, "Billing setup failed: $message") },
        listener = this,
    )

    init {
        // Collects purchase results for the whole life of the application scope.
        @Suppress("UNCHECKED_CAST")
        purchaseResults.onEach(PurchaseResultReporter(this, null) as suspend (PurchaseTokens) -> Unit)
            .launchIn(applicationScope)
        // The SKUs of all placements' paywalls.
        @Suppress("UNCHECKED_CAST")
        val skuIds = IndexedFlowTransformer(IndexedFlowTransformer(remoteConfig.paywallConfigFlow, 11), 6) as Flow<List<String>>
        // On every connection: the user's purchases, then the products the paywalls sell.
        combine(IndexedFlowTransformer(connector.isReconnectingFlow, 2), skuIds) { _, ids -> ids }
            .onEach { ids ->
                queryPurchases()
                // Purchases are queried first, then details, one after the other. combine emits
                // when either flow does, so a change to the SKU list alone also reruns both steps.
                loadProductDetails(ids)
            }
            .flowOn(dispatcherManager.io)
            .launchIn(applicationScope)
    }

    /**
     * Cache first. On a miss the store is asked for this one product, which also caches it; null
     * when the store returns nothing.
     */
    override suspend fun getProductDetails(productId: String): ProductDetails? =
        productDetails[productId] ?: queryProductDetails(listOf(productId)).firstOrNull()

    override suspend fun launchPurchase(productId: String, activity: Activity) {
        val details = getProductDetails(productId)
        if (details == null) {
            // A missing product is reported like a store failure, with ITEM_UNAVAILABLE and a
            // debug message naming the id.
            onPurchaseFailed(
                BillingResult.newBuilder().setResponseCode(BillingResponseCode.ITEM_UNAVAILABLE)
                    .setDebugMessage("No product $productId").build()
            )
        } else {
            purchase(activity, details)
        }
    }

    override suspend fun purchase(activity: Activity, productDetails: ProductDetails) {
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build())
            )
            .build()
        // Launched on the main thread. The result only says whether the purchase screen opened;
        // the purchase itself arrives later in onPurchasesUpdated.
        val result = withContext(Dispatchers.Main) { connector.client.launchBillingFlow(activity, params) }
        if (result.responseCode != BillingResponseCode.OK) onPurchaseFailed(result)
    }

    override suspend fun acknowledgePurchase(purchaseToken: String) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val result = connector.client.acknowledgePurchase(params)
        // Only logged. The purchase stays unacknowledged, so the next queryPurchases that reports
        // it tries again.
        if (result.responseCode != BillingResponseCode.OK) Log.w(TAG, "Acknowledging failed: ${result.debugMessage}")
    }

    override suspend fun queryProductDetails(productIds: List<String>): List<ProductDetails> {
        // Empty input returns at once, without a store call.
        if (productIds.isEmpty()) return emptyList()
        val products = productIds.map {
            // Every id is queried as a one-time product (INAPP).
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(ProductType.INAPP).build()
        }
        val result = connector.client.queryProductDetails(QueryProductDetailsParams.newBuilder().setProductList(products).build())
        // A null list counts as empty. Each returned detail is cached by its product id before the
        // list is returned.
        return result.productDetailsList.orEmpty().onEach { productDetails[it.productId] = it }
    }

    override suspend fun loadProductDetails(productIds: List<String>) {
        queryProductDetails(productIds)
    }

    override suspend fun queryPurchases(): List<Purchase> {
        val params = QueryPurchasesParams.newBuilder().setProductType(ProductType.INAPP).build()
        val result = connector.client.queryPurchasesAsync(params)
        // On a non-OK response the known purchases are left as they were and an empty list is
        // returned.
        if (result.billingResult.responseCode != BillingResponseCode.OK) return emptyList()
        // With isUpdate false the result replaces the map, so a purchase the store no longer lists
        // drops out of state.
        processPurchases(result.purchasesList, false)
        return result.purchasesList
    }

    override suspend fun processPurchases(purchases: List<Purchase>, isUpdate: Boolean) {
        val known = if (isUpdate) this.purchases.value.orEmpty() else emptyMap()
        // Example: known tokens {a, b} plus an update with c give {a, b, c}, while a query
        // returning c gives {c}. A token reported again replaces its old entry.
        this.purchases.value = known + purchases.associate { it.purchaseToken to PurchaseEntry(it) }
        // Purchases in other states, such as pending, stay in the map but are neither acknowledged
        // nor reported.
        val paid = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // The store refunds a purchase that is not acknowledged within three days.
        paid.filter { !it.isAcknowledged }.forEach { acknowledgePurchase(it.purchaseToken) }
        // Only updates emit, so repeated queries never report an old purchase as new. Example: two
        // paid purchases with products p1 and p2 give "p1,p2".
        if (isUpdate && paid.isNotEmpty()) {
            purchaseResults.emit(PurchaseTokens(true, paid.flatMap { it.products }.joinToString(",")))
        }
    }

    /** The store's answer at the end of a purchase attempt, or about a purchase made elsewhere. */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // The listener callback can't suspend, so handling moves to a coroutine on the IO
        // dispatcher.
        applicationScope.launch(dispatcherManager.io) {
            when (result.responseCode) {
                // Null purchases count as none and add nothing to the map.
                BillingResponseCode.OK -> processPurchases(purchases.orEmpty(), true)
                // A cancel goes out as ProductEventSuccess only; unlike a failure, it is not sent
                // to purchaseResults.
                BillingResponseCode.USER_CANCELED -> productEvents.emit(ProductEventSuccess(result))
                else -> onPurchaseFailed(result)
            }
        }
    }

    private suspend fun onPurchaseFailed(result: BillingResult) {
        // Each failure goes out twice: to screens as ProductEventFailure, and to the reporter as a
        // false PurchaseTokens holding the response code and debug message separated by a space.
        productEvents.emit(ProductEventFailure(result))
        purchaseResults.emit(PurchaseTokens(false, "${result.responseCode} ${result.debugMessage}"))
    }

    companion object {
        private const val TAG = "QQWWEERR_BillingManager"
    }
}
