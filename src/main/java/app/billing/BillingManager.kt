package app.billing

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.delay
import org.json.JSONObject
import prefs.PreferenceStoreImpl

/** Buying Pro: the store's products and the user's purchases. */
abstract class BillingManager(
    @JvmField val analytics: Analytics,
    @JvmField val prefs: PreferenceStoreImpl,
) {
    /** The store's details of the product, or null when the store has none. */
    abstract suspend fun getProductDetails(productId: String): ProductDetails?

    suspend fun getSkuDetails(productId: String): ProductDetails? = getProductDetails(productId)

    /** Opens the store's purchase screen for the product; the outcome arrives as state or event. */
    abstract suspend fun launchPurchase(productId: String, activity: Activity)

    abstract suspend fun purchase(activity: Activity, productDetails: ProductDetails)

    abstract suspend fun acknowledgePurchase(purchaseToken: String)

    abstract suspend fun queryProductDetails(productIds: List<String>): List<ProductDetails>

    /** Queries the products and keeps their details for getProductDetails. */
    abstract suspend fun loadProductDetails(productIds: List<String>)

    /** Asks the store for the user's purchases and takes them as the current ones. */
    abstract suspend fun queryPurchases(): List<Purchase>

    /** Takes purchases the store reported; isUpdate adds them to the known ones and reports them. */
    abstract suspend fun processPurchases(purchases: List<Purchase>, isUpdate: Boolean)

    companion object {
        private const val REFRESH_INTERVAL_MILLIS = 15 * 60 * 1000L

        /** Asks the store for the user's purchases now and then every 15 minutes. */
        @JvmStatic
        suspend fun refreshPurchasesPeriodically(manager: BillingManager) {
            while (true) {
                manager.queryPurchases()
                delay(REFRESH_INTERVAL_MILLIS)
            }
        }

        /** The purchase as the store sent it. */
        @JvmStatic
        fun originalJson(purchase: Purchase) = JSONObject(purchase.originalJson)
    }
}
