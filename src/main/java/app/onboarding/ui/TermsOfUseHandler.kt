/*
 * Logs the terms of use click, then asks the screen to open the terms.
 */
package app.onboarding.ui

class TermsOfUseHandler(
    private val viewModel: PurchaseViewModel,
) {
    suspend operator fun invoke() {
        viewModel.analyticsClient.logTermsOfUseClicked()
        viewModel.sendEffect(SplashEffect.OpenTermsOfUse)
    }
}
