package app.onboarding.ui

import android.app.Activity
import app.onboarding.model.LoadedPurchaseState
import app.onboarding.model.NavigationEffect

/** The handlers' name for the paywall with its product. */
typealias PaywallState = LoadedPurchaseState

/** Holds the activity that the purchase flow opens over. */
interface HostHolder {
    val activity: Activity
}

/** The effects the handlers send, as LegalPageType builds them. */
object SplashEffect {
    val OpenPrivacyPolicy: NavigationEffect
        get() = LegalPageType.PRIVACY_POLICY.resolveAction()

    val OpenTermsOfUse: NavigationEffect
        get() = LegalPageType.TERMS_OF_USE.resolveAction()

    /** The purchase failed: the error dialog. */
    val PurchaseFailed: NavigationEffect
        get() = LegalPageType.SHOW_PRIMARY_DIALOG.resolveAction()

    /** The purchase is made: the paywall closes. */
    val NavigateToHome: NavigationEffect
        get() = LegalPageType.PURCHASE_COMPLETED.resolveAction()
}
