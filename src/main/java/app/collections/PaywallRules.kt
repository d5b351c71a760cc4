package app.collections

import app.billing.ProductStateList
import app.billing.isPurchased

/** A user who has bought Pro sees no paywall and no Get Pro. */
fun shouldHidePaywall(products: ProductStateList): Boolean = products.isPurchased()
