package app.ui.compose2

import bluetooth.scan.model.DeviceReading

/** What the device screen logs about its device: its name and signal. */
fun DeviceReading.deviceInfoMap(): Map<String, Any?> = mapOf(
    "device_name" to deviceName,
    "signal_strength_dbm" to signalStrength?.dbm,
    "signal_quality" to signalStrength?.quality?.name?.lowercase(),
)
