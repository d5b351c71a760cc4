/*
 * Lets code in this package refer to BluetoothScanner as BtScanner.
 */
package bluetooth

typealias BtScanner = bluetooth.scan.BluetoothScanner
