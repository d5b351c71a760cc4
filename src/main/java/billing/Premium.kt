package billing

import app.billing.ProductStateList
import app.billing.isPurchased

/** The user has Pro. */
val ProductStateList.isPremium: Boolean
    get() = isPurchased()
