/*
 * Holds the device screen's event names, parameter keys, source value and rate-prompt answers. The
 * RateAppDialogAnalytics extensions send either a name with parameters, or a built app.analytics
 * event, as one logEvent call to the analytics client.
 */
package app.actions

import app.analytics.bluetoothEnableAcceptedEvent
import app.analytics.bluetoothEnableDeclinedEvent
import app.analytics.locationDisabledEvent
import app.analytics.locationEnabledEvent

// The names of what the device screen logs, and how its handlers log it.

/** Event names of the device screen. */
internal object AnalyticsEvent {
    const val DeviceDetailsScreenShown = "device_details_screen_shown"
    const val GrantBluetoothPermissionClicked = "grant_bluetooth_permission_clicked"
    const val EnableLocationClicked = "enable_location_clicked"
    const val EnableBluetoothClicked = "enable_bluetooth_clicked"
    const val OpenAppSystemSettingsClicked = "open_app_system_settings_clicked"
    const val DeviceDetailsLowAccuracyLabelClicked = "device_details_low_accuracy_label_clicked"
    const val DeviceFoundClicked = "device_found_clicked"
    const val RateAppDialogShown = "rate_app_dialog_shown"
    const val OnLaunchInAppReviewSuccess = "in_app_review_launched"
    const val OnLaunchInAppReviewError = "in_app_review_failed"
}

/** The results of the location settings (off, on) and of the Bluetooth request (declined, accepted). */
internal object AnalyticsScreen {
    /**
     * Off is the location-disabled event and On the location-enabled one; the unsuffixed name is
     * the declined Bluetooth result and Alt the accepted one, each built for the given source.
     */
    fun eventNamedOff(source: String) = locationDisabledEvent(source)

    fun eventNamedOn(source: String) = locationEnabledEvent(source)

    fun eventNamed(source: String) = bluetoothEnableDeclinedEvent(source)

    fun eventNamedAlt(source: String) = bluetoothEnableAcceptedEvent(source)
}

internal object AnalyticsSourceValue {
    /**
     * The source the handlers in this package put under ParamName.source or pass to the event
     * builders.
     */
    const val SOURCE_DEVICE_DETAILS = "source_device_details"
}

internal object ParamName {
    /**
     * The last three keys carry the booleans of the screen-shown event.
     */
    const val source = "source"
    const val loadedScreenOpenDurationSeconds = "loaded_screen_open_duration_seconds"
    const val bluetoothPermissionsGranted = "bluetooth_permissions_granted"
    const val bluetoothEnabled = "bluetooth_enabled"
    const val locationEnabled = "location_enabled"
}

/** The answers to the rate prompt. */
internal enum class DialogOptionValue(val value: String) {
    /**
     * logDialogOption passes on the string value, not the enum name.
     */
    RATE("rate"),
    NEVER_ASK("never_ask"),
    NONE("none"),
}

/**
 * params defaults to empty, so a bare name logs an event with no parameters.
 */
internal suspend fun RateAppDialogAnalytics.logEvent(name: String, params: Map<String, Any?> = emptyMap()) =
    analyticsClient.logEvent(name, params)

/**
 * Logs a built event under its own name and params, as the permission handlers do with the granted
 * and denied events.
 */
internal suspend fun RateAppDialogAnalytics.logScreenView(event: app.analytics.AnalyticsEvent) =
    analyticsClient.logEvent(event.name, event.params)

/**
 * Calls the String overload with the answer's value, so NEVER_ASK is passed as never_ask.
 */
internal suspend fun RateAppDialogAnalytics.logDialogOption(option: DialogOptionValue) = logDialogOption(option.value)
