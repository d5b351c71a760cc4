/*
 * Gives the main screen its own names for the permission and Bluetooth events, each forwarding the
 * source straight to the app.analytics builder, so both screens log the same event.
 */
package analytics

import app.analytics.bluetoothEnableAcceptedEvent
import app.analytics.bluetoothEnableDeclinedEvent
import app.analytics.bluetoothPermissionDeniedEvent
import app.analytics.bluetoothPermissionGrantedEvent
import app.analytics.bluetoothPermissionsAvailableEvent
import app.analytics.bluetoothPermissionsMissingEvent

// The main screen's names for the same events as the search screen's.

fun permissionGrantedEvent(source: String) = bluetoothPermissionGrantedEvent(source)

fun permissionDeniedEvent(source: String) = bluetoothPermissionDeniedEvent(source)

fun permissionMissingEvent(source: String) = bluetoothPermissionsMissingEvent(source)

fun permissionAvailableEvent(source: String) = bluetoothPermissionsAvailableEvent(source)

/**
 * Enabled means the Bluetooth enable request was accepted; the next one, denied, means it was
 * declined.
 */
fun bluetoothEnabledEvent(source: String) = bluetoothEnableAcceptedEvent(source)

fun bluetoothDeniedEvent(source: String) = bluetoothEnableDeclinedEvent(source)
