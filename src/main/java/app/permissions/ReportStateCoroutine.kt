/*
 * Reads permission, Bluetooth and location status, logs them with the main_screen_shown event, and
 * then lets the owner route the launch.
 */
package app.permissions

class ReportStateCoroutine(private val owner: MainViewModel) {
    suspend operator fun invoke() {
        val permissionsGranted = owner.permissionManager.hasPermissions()
        val bluetoothEnabled = owner.bluetoothScanner.isBluetoothEnabled()
        val locationEnabled = owner.permissionManager.isLocationEnabled()

        val map = mapOf(
            "bluetooth_permissions_granted" to permissionsGranted,
            "bluetooth_enabled" to bluetoothEnabled,
            "location_enabled" to locationEnabled
        )

        owner.analyticsClient.tracker.logEvent("main_screen_shown", map)
        // Routing runs after logging, so the event records the status before any navigation.
        owner.routeOnLaunch()
    }
}
