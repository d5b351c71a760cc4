package app.actions

import androidx.lifecycle.SavedStateHandle
import app.device.Device
import app.ui.DeviceTypeCodec

/** The device screen's navigation argument, read from the view model's saved state. */
object RemoteConfigProvider {
    /** The key of the device in the route device_details_screen/{device}. */
    const val DEVICE = "device"

    @JvmStatic
    fun fromSavedState(savedStateHandle: SavedStateHandle): DeviceDetailsInputParams =
        DeviceDetailsInputParams(DeviceTypeCodec.codec.decode(checkNotNull(savedStateHandle.get<String>(DEVICE))) as Device)
}
