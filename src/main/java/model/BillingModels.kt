package model

import com.android.billingclient.api.Purchase

/** Whether the store has charged for a purchase yet. */
enum class ProductStateType {
    PURCHASED,
    PENDING,
}

/** What the app keeps of one purchase: its state, its token and the product bought. */
data class CacheEntry(
    @JvmField val type: ProductStateType,
    @JvmField val token: String,
    @JvmField val productId: String,
)

/** One purchase the store reported, as the app maps it. */
data class ProductsResult(@JvmField val entry: CacheEntry)

/** One purchase as the store reports it. */
data class PurchaseEntry(@JvmField val purchase: Purchase)

/** The outcome of a purchase attempt for analytics: the products bought, or the error. */
data class PurchaseTokens(@JvmField val success: Boolean, @JvmField val details: String)
