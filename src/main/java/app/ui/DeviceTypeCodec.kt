package app.ui

import app.device.Device
import app.serialization.JsonStringCodec
import app.serialization.StringCodec

/** The codec of the device that the device screen's route carries. */
object DeviceTypeCodec {
    @JvmField
    val codec: StringCodec = JsonStringCodec(Device.serializer())
}
