package bluetooth.scan.model

/** One signal reading of a device: its strength in dBm and when it was taken. */
data class Sample(@JvmField val rssi: Int, @JvmField val time: Long)

/** The recent readings of one device found by the scan. */
data class DeviceScan(
    @JvmField val deviceAddress: String,
    @JvmField val deviceName: String?,
    @JvmField val samples: List<Sample>,
    @JvmField val lastSeen: Long,
)

enum class Quality {
    /** The median of the readings as they are. */
    RAW,

    /** Readings in the too-strong -20..30 dBm range were seen; the median was lowered by 70. */
    GOLDEN_RANGE_ADJUSTED,
}

data class SignalStrength(@JvmField val dbm: Int, @JvmField val quality: Quality)

/** A device's signal as the scan summarises it; no signal strength when it has no recent readings. */
data class DeviceReading(
    @JvmField val deviceAddress: String,
    @JvmField val deviceName: String?,
    @JvmField val signalStrength: SignalStrength?,
    @JvmField val lastSeen: Long,
)
