package app.nav

import androidx.activity.OnBackPressedCallback

/** A back handler's callback: while enabled, back presses run [onBack]. */
class BackCallback(enabled: Boolean, private val onBack: () -> Unit) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() = onBack()
}
