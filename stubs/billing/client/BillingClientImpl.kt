// Stand-in for Play Billing's client and the Play store behind it: the billing library is served,
// the store is not. It connects, holds no purchases, gives product details for the products asked
// for, and ends every purchase attempt USER_CANCELED. Only a test's own call (recordPurchase)
// adds a purchase; tests may also make the store unavailable or drop its connections.
package billing.client

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.InAppMessageResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class BillingClientImpl(
    clientConfig: ClientConfigBuilder,
    appContext: Context,
    private val billingListener: PurchasesUpdatedListener,
) : BillingClient() {
    private val packageName = appContext.packageName
    private val pendingPurchasesEnabled = clientConfig.enablePendingPurchases

    @Volatile
    private var state = ConnectionState.DISCONNECTED
    private var stateListener: BillingClientStateListener? = null

    override fun startConnection(listener: BillingClientStateListener) {
        if (!storeAvailable) {
            listener.onBillingSetupFinished(result(BillingResponseCode.BILLING_UNAVAILABLE, "The store is not available"))
            return
        }
        stateListener = listener
        state = ConnectionState.CONNECTED
        clients.add(this)
        listener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    override fun endConnection() {
        state = ConnectionState.CLOSED
        clients.remove(this)
    }

    override fun isReady() = state == ConnectionState.CONNECTED

    override fun getConnectionState() = state

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        if (!isReady()) return listener.onProductDetailsResponse(disconnected(), emptyList())
        // The params hand out the products asked for only under the library's short accessor names.
        val details = params.zza().map { product ->
            product as QueryProductDetailsParams.Product
            oneTimeProduct(product.zza(), product.zzb())
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), details)
    }

    /** The store sells only one-time products, so every query gets those. */
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        queryPurchasesAsync(ProductType.INAPP, listener)

    override fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) {
        if (!isReady()) return listener.onQueryPurchasesResponse(disconnected(), emptyList())
        // Returns every purchase recorded for this app whatever product type is asked for. Play
        // Billing's client returns only purchases of the queried type.
        val owned = purchases.filter { it.packageName == packageName && (pendingPurchasesEnabled || it.purchaseState != Purchase.PurchaseState.PENDING) }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned)
    }

    /** The user leaves the store's purchase screen without paying. */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady()) return disconnected()
        billingListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "The user cancelled the purchase"), null)
        return result(BillingResponseCode.OK)
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        if (!isReady()) return listener.onAcknowledgePurchaseResponse(disconnected())
        // Looked up and replaced in one step each: a test may reset the store meanwhile.
        val owned = purchases.firstOrNull { it.purchaseToken == params.purchaseToken }
            ?: return listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED))
        val acknowledged = Purchase(JSONObject(owned.originalJson).put("acknowledged", true).toString(), "")
        purchases.replaceAll { if (it === owned) acknowledged else it }
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK))
    }

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        // Consumes even without a connection. Play Billing's client answers SERVICE_DISCONNECTED
        // when it is not connected.
        val removed = purchases.removeIf { it.purchaseToken == params.purchaseToken }
        listener.onConsumeResponse(result(if (removed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)
    }

    // The store offers none of the features below.

    override fun isFeatureSupported(feature: String) = unsupported()

    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener) = unsupported()

    override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener) = unsupported()

    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener): BillingResult {
        // Always answers NO_ACTION_NEEDED, even when not connected. Play Billing's client may show
        // the user a pending in-app message instead.
        listener.onInAppMessageResponse(InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED, null))
        return result(BillingResponseCode.OK)
    }

    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) =
        listener.onAlternativeBillingOnlyTokenResponse(unsupported(), null)

    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) =
        listener.onExternalOfferReportingDetailsResponse(unsupported(), null)

    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) =
        listener.onBillingConfigResponse(unsupported(), null)

    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) =
        listener.onAlternativeBillingOnlyAvailabilityResponse(unsupported())

    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) =
        listener.onExternalOfferAvailabilityResponse(unsupported())

    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(unsupported(), null)

    override fun queryPurchaseHistoryAsync(productType: String, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(unsupported(), null)

    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(unsupported(), null)

    /** The store sells every product asked for as a one-time product at one price. */
    private fun oneTimeProduct(productId: String, productType: String): ProductDetails {
        val json = JSONObject()
            .put("productId", productId)
            .put("type", productType)
            .put("title", productId)
            .put("name", productId)
            .put("description", "")
            .put("skuDetailsToken", "details-$productId")
            .put(
                "oneTimePurchaseOfferDetails", JSONObject()
                    .put("priceAmountMicros", PRICE_MICROS)
                    .put("priceCurrencyCode", PRICE_CURRENCY)
                    .put("formattedPrice", FORMATTED_PRICE)
                    .put("offerIdToken", "offer-$productId")
            )
        // ProductDetails is built only from the store's JSON, through its package-private constructor.
        val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        constructor.isAccessible = true
        return constructor.newInstance(json.toString())
    }

    private fun disconnected() = result(BillingResponseCode.SERVICE_DISCONNECTED, "The client is not connected")

    private fun unsupported() = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    companion object {
        private const val PRICE_MICROS = 6_990_000L
        private const val PRICE_CURRENCY = "USD"
        private const val FORMATTED_PRICE = "$6.99"

        private val purchases = CopyOnWriteArrayList<Purchase>()
        private val clients = CopyOnWriteArrayList<BillingClientImpl>()

        /** Whether the store answers connections; tests turn it off to see the client retry. */
        @JvmStatic
        @Volatile
        var storeAvailable = true

        private fun result(code: Int, message: String = "") =
            BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

        /**
         * Records a purchase of the product, paid or (pending) waiting for payment, and tells every
         * connected client, as the store does. Only tests call this.
         */
        @JvmStatic
        fun recordPurchase(context: Context, productId: String, pending: Boolean): Purchase {
            val json = JSONObject()
                .put("orderId", "order-${purchases.size + 1}")
                .put("packageName", context.packageName)
                .put("productIds", JSONArray().put(productId))
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", if (pending) 4 else 0)
                .put("purchaseToken", UUID.randomUUID().toString())
                .put("quantity", 1)
                .put("acknowledged", false)
            // Built with an empty signature, whereas purchases from Play Billing carry the store's
            // signature.
            val purchase = Purchase(json.toString(), "")
            purchases.add(purchase)
            for (client in clients) {
                client.billingListener.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase))
            }
            return purchase
        }

        /** The store's service goes away: every connected client is told it is disconnected. */
        @JvmStatic
        fun dropConnections() {
            for (client in clients) {
                client.state = ConnectionState.DISCONNECTED
                clients.remove(client)
                client.stateListener?.onBillingServiceDisconnected()
            }
        }

        /** Forgets all purchases and connections and makes the store available again. */
        @JvmStatic
        fun resetStore() {
            purchases.clear()
            clients.clear()
            storeAvailable = true
        }
    }
}
