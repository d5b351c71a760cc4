/*
 * Logs the privacy policy click, then asks the screen to open the policy.
 */
package app.onboarding.ui

class PrivacyPolicyHandler(
    private val viewModel: PurchaseViewModel,
) {
    suspend operator fun invoke() {
        viewModel.analyticsClient.logPrivacyPolicyClicked()
        viewModel.sendEffect(SplashEffect.OpenPrivacyPolicy)
    }
}
