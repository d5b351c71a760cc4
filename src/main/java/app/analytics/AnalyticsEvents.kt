package app.analytics

// The events the screens log about Bluetooth and location; source names the screen.

fun bluetoothPermissionGrantedEvent(source: String) = sourceEvent("bluetooth_permission_granted", source)

fun bluetoothPermissionDeniedEvent(source: String) = sourceEvent("bluetooth_permission_denied", source)

fun bluetoothEnableAcceptedEvent(source: String) = sourceEvent("bluetooth_enable_accepted", source)

fun bluetoothEnableDeclinedEvent(source: String) = sourceEvent("bluetooth_enable_declined", source)

fun locationEnabledEvent(source: String) = sourceEvent("location_enabled", source)

fun locationDisabledEvent(source: String) = sourceEvent("location_disabled", source)

fun bluetoothPermissionsMissingEvent(source: String) = sourceEvent("bluetooth_permissions_missing", source)

fun bluetoothPermissionsAvailableEvent(source: String) = sourceEvent("bluetooth_permissions_available", source)

/** An event named by this text, without parameters. */
fun String.toAnalyticsEvent() = AnalyticsEvent(this)

private fun sourceEvent(name: String, source: String) = AnalyticsEvent(name, mapOf("source" to source))
