package app.onboarding.model

import android.app.Activity
import app.onboarding.ui.HostHolder

/** What the user does on the paywall. */
interface PurchaseAction

/** Continue: buy the product; the purchase flow opens over this activity. */
class ContinueAction(override val activity: Activity) : PurchaseAction, HostHolder

data object DismissAction : PurchaseAction

data object BackAction : PurchaseAction

data object TermsAction : PurchaseAction

data object PrivacyAction : PurchaseAction

/** A dialog of the paywall was closed. */
data object DialogClosedAction : PurchaseAction
