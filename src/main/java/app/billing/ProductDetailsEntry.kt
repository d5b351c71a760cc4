package app.billing

import app.remoteconfig.model.PaywallType
import com.android.billingclient.api.ProductDetails

/** The product a paywall sells, with the paywall layout that sells it. */
data class ProductDetailsEntry(val sku: ProductDetails, val paywallType: PaywallType)
