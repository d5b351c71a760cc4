package app.scan

import ads.BannerAd
import android.annotation.SuppressLint
import bluetooth.scan.model.DeviceReading
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import listing.ListingContent

/**
 * Puts the banner and the devices read into the search screen's listing: the paired devices apart
 * from the others.
 */
class ScanFlowCollector(private val viewModel: ScanViewModel, continuation: Continuation<*>?, private val kind: Int) :
    suspend (Any?, Any?) -> Unit {
    @SuppressLint("MissingPermission")
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(banner: Any?, devices: Any?) {
        val paired = viewModel.bluetoothScanner.bluetoothAdapter?.bondedDevices.orEmpty().map { it.address }.toSet()
        val (pairedDevices, nearby) = (devices as List<DeviceReading>).partition { it.deviceAddress in paired }
        viewModel.saveState { _: Any? -> ListingContent(banner as BannerAd, nearby, pairedDevices) }
    }
}

/** The banner and the devices read, combined. */
class ScanFlowCollection(banners: Flow<*>, devices: Flow<*>, collector: ScanFlowCollector) :
    Flow<Unit> by combine(banners, devices, collector)
