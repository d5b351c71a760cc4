/*
 * Turns a permission request into an action. Each request type either dispatches an EventFactory
 * event through the owner or calls an owner method that handles it. Only the PermissionCheck
 * branch reads device state, from the owner's permission manager and Bluetooth scanner.
 */
package app.permissions

import app.compose.support.getRequiredPermissions
import app.permissions.model.*

class PermissionCheckCoroutine(
    private val request: PermissionRequest,
    private val owner: MainViewModel
) {
    suspend operator fun invoke() {
        when (request) {
            is PermissionCheck -> {
                // The checks run in the order permissions, location, then Bluetooth, and the first
                // one that fails picks the event. For example, with permissions granted, location
                // on and Bluetooth off, the fallback action is dispatched, while passing all three
                // dispatches the location settings event.
                if (owner.permissionManager.hasPermissions()) {
                    if (owner.permissionManager.isLocationEnabled()) {
                        if (owner.bluetoothScanner.isBluetoothEnabled()) {
                            owner.dispatch(EventFactory.getLocationSettings())
                        } else {
                            owner.dispatch(EventFactory.getFallbackAction())
                        }
                    } else {
                        owner.dispatch(EventFactory.getRefreshAction())
                    }
                } else {
                    // Without permissions, both types ask for them (the two request actions of
                    // EventFactory, by id).
                    val required = getRequiredPermissions()
                    if (required.type == PermissionType.LOCATION) {
                        owner.dispatch(EventFactory.getDefaultAction())
                    } else {
                        owner.dispatch(EventFactory.getBaseAction())
                    }
                }
            }
            is StopScan -> owner.dispatch(EventFactory.getNestedAction())
            is ProButtonClick -> owner.trackProButtonClick(request.buttonType)
            is PermissionDeniedRequest -> owner.dispatch(EventFactory.getPermissionDenied())
            is LocationSettingsRequest -> owner.dispatch(EventFactory.getRefreshAction())
            is ScanRequest -> owner.handleScanRequest(request)
            is CheckPermissions -> owner.checkPermissions()
            is ScanToggle -> owner.handleScanToggle(request)
            is Redirect -> if (request.result.code == 1) {
                // Only a redirect result code of 1 dispatches anything; any other code leaves the
                // request without effect.
                owner.dispatch(EventFactory.getDefaultAction())
            }
        }
    }
}
