/*
 * Names the main screen's effects as PermissionActions; each property read makes a new event from
 * its EventFactory entry.
 */
package app.permissions

import app.actions.PermissionAction
import app.actions.PermissionResultAction
import app.actions.ToastAction
import app.compose.support.getRequiredPermissions
import state.MainAction

/** The main screen's effects: the actions of EventFactory that PermissionActionHandler carries out. */
interface MainEffect {
    companion object {
        val ShowAppStartPaywall: PermissionAction get() = EventFactory.appStart.createEvent()
        val ShowOnboardingPaywall: PermissionAction get() = EventFactory.onboarding.createEvent()
        val StartScan: PermissionAction get() = EventFactory.locationSettings.createEvent()
        val RequestBluetooth: PermissionAction get() = EventFactory.fallbackAction.createEvent()
        val RequestPermissions: PermissionAction get() = EventFactory.baseAction.createEvent()
        val OpenPro: PermissionAction get() = EventFactory.mainScreenButton.createEvent()

        /**
         * Uses the key of a PermissionResultAction when the action is one; any other action falls
         * back to the type of the required permissions.
         */
        fun ShowPermissionDenied(action: MainAction.PermissionResultReceived): PermissionAction =
            ToastAction((action as? PermissionResultAction)?.key ?: getRequiredPermissions().type)
    }
}
