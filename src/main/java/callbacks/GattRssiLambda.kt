package callbacks

import android.bluetooth.BluetoothDevice
import bluetooth.scan.BluetoothScanner
import bluetooth.scan.addSample

/** A paired device's RSSI reading: it becomes a sample of the device in the scanner's scan status. */
class GattRssiLambda(private val kind: Int, private val scanner: BluetoothScanner) : (BluetoothDevice, Int) -> Unit {
    override fun invoke(device: BluetoothDevice, rssi: Int) = addSample(scanner.scanStatus, device, rssi)
}
