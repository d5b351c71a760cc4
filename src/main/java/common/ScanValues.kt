package common

import android.bluetooth.le.ScanFilter
import bluetooth.scan.model.DeviceScan

/** No scan filter: every device is reported. */
object ScanFilters {
    @JvmField
    val NONE: List<ScanFilter>? = null
}

/** The devices a scan has seen, by address. */
class ScanResults private constructor() : Map<String, DeviceScan> by emptyMap() {
    companion object {
        @JvmField
        val EMPTY = ScanResults()
    }
}

object CollectionUtils {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
