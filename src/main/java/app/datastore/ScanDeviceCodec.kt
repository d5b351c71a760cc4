package app.datastore

/** The device codec as the scan screen names it: app.ui.DeviceTypeCodec's. */
object ScanDeviceCodec {
    @JvmField
    val codec = app.ui.DeviceTypeCodec.codec
}
