package app.billing

import com.android.billingclient.api.BillingResult

/**
 * How a purchase attempt ended when it bought nothing; a completed purchase arrives as a new
 * ProductStateList instead.
 */
sealed interface ProductEvent {
    val billingResult: BillingResult
}

/** The store's purchase screen closed without an error: the user cancelled. */
class ProductEventSuccess(override val billingResult: BillingResult) : ProductEvent

/** The purchase could not be made. */
class ProductEventFailure(override val billingResult: BillingResult) : ProductEvent
