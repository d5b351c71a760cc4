package app.billing

import model.ProductStateType
import model.ProductsResult

/** The user's purchases as the store last reported them. */
data class ProductStateList(@JvmField val products: List<ProductsResult>) {
    /** Pro is bought once any purchase is paid for. */
    val isProEntitled: Boolean
        get() = isPurchased()

    /** A purchase is waiting for its payment. */
    fun isProcessing(): Boolean = products.any { it.entry.type == ProductStateType.PENDING }

    /** The store has reported purchases. */
    fun hasCachedProducts(): Boolean = products.isNotEmpty()
}

fun ProductStateList.isPurchased(): Boolean = products.any { it.entry.type == ProductStateType.PURCHASED }
