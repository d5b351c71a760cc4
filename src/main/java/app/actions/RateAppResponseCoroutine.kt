/*
 * Applies the answer from the rate dialog and ignores results from any dialog whose id is not 2.
 */
package app.actions

import app.bluetooth.screen.OnDialogResult
import app.dialog.model.ActionButton

internal suspend fun MainViewModel.rateAppResponse(ratingState: OnDialogResult) {
    val dialogResult = ratingState.result
    if (dialogResult.dialogId != 2) return
    // An option that is not an ActionButton counts as null; ids other than 1 and 2 match no branch
    // and do nothing.
    when ((dialogResult.option as? ActionButton)?.id) {
        1 -> {
            analyticsClient.logDialogOption(DialogOptionValue.RATE)
            sessionPrefs.store.putBoolean(StorageKey.rateAppNeverShowAgain, true)
            sendEvent(EventAction.OnOpeningPlayStoreRequested)
        }
        2 -> {
            analyticsClient.logDialogOption(DialogOptionValue.NEVER_ASK)
            sessionPrefs.store.putBoolean(StorageKey.rateAppNeverShowAgain, true)
            sendEvent(EventAction.OnRateDialogComplete)
        }
        // Closing without a button leaves the never-show flag unset, so the dialog can appear
        // again.
        null -> {
            analyticsClient.logDialogOption(DialogOptionValue.NONE)
            sendEvent(EventAction.OnSnackbarRequested)
            return
        }
    }
}
