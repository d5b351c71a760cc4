package bluetooth.scan

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import bluetooth.scan.model.DeviceScan
import bluetooth.scan.model.Sample
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/** How long a device's samples are kept: the widest window of the signal summary. */
private const val SAMPLE_AGE_MS = 3500L

/** Adds a sample of [rssi] for [device] to [devices], dropping the samples older than the widest window. */
@SuppressLint("MissingPermission")
@Suppress("UNCHECKED_CAST")
internal fun addSample(devices: MutableStateFlow<Any?>, device: BluetoothDevice, rssi: Int) {
    val now = System.currentTimeMillis()
    devices.update { value ->
        val map = value as Map<String, DeviceScan>
        val previous = map[device.address]
        val samples = previous?.samples.orEmpty().filter { now - it.time <= SAMPLE_AGE_MS } + Sample(rssi, now)
        map + (device.address to DeviceScan(device.address, device.name ?: previous?.deviceName, samples, now))
    }
}

/** One scan result: its RSSI becomes a sample of its device in the scanner's scan results. */
class ScanResultLambda(
    private val scanner: BluetoothScanner,
    private val device: BluetoothDevice,
    private val rssi: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addSample(scanner.scanResults, device, rssi)
}

/** Connects to each paired device and reads its RSSI every second; the readings come back to the GATT callback. */
class BondedDevicesLambda(
    private val devices: List<*>,
    private val scanner: BluetoothScanner,
    private val callback: GattCallbackAdapter,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @SuppressLint("MissingPermission")
    override suspend fun invoke(scope: CoroutineScope) {
        val connections = devices.mapNotNull { (it as BluetoothDevice).connectGatt(scanner.context, false, callback) }
        while (scope.isActive) {
            connections.forEach(BluetoothGatt::readRemoteRssi)
            delay(1000L)
        }
    }
}

/** Merges the scan results with the paired devices' readings; a device in both keeps the samples of both. */
class ScanState(private val kind: Int, continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(results: Any?, status: Any?): Any? {
        val scanned = results as Map<String, DeviceScan>
        val paired = status as Map<String, DeviceScan>
        return (scanned.keys + paired.keys).associateWith { address ->
            val first = scanned[address]
            val second = paired[address]
            when {
                first == null -> second!!
                second == null -> first
                else -> DeviceScan(address, first.deviceName ?: second.deviceName, (first.samples + second.samples).sortedBy { it.time }, maxOf(first.lastSeen, second.lastSeen))
            }
        }
    }
}
