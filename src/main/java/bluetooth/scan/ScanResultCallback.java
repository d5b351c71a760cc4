/*
 * LE scan callback that passes each reported device and its RSSI to a coroutine on the owning
 * scanner's application scope, run on the scanner's background dispatcher, so the callback returns
 * without waiting for that work.
 */
package bluetooth.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import common.CoroutineBuilders;

import app.ui.compose2.AppComposeUtilsKt;

public final class ScanResultCallback extends ScanCallback {

    public final BluetoothScanner scanner;

    @Override
    public final void onScanResult(
            int callbackType,
            ScanResult result
    ) {
        AppComposeUtilsKt.checkParameterNotNull("result", result);

        super.onScanResult(callbackType, result);

        // Any callback type except CALLBACK_TYPE_MATCH_LOST launches work with the latest RSSI;
        // lost-match reports are ignored.
        if (callbackType != ScanSettings.CALLBACK_TYPE_MATCH_LOST) {
            BluetoothDevice device = result.getDevice();
            AppComposeUtilsKt.checkNotNullMessage("getDevice(...)", device);
            int rssi = result.getRssi();
            BluetoothScanner scanner = this.scanner;
            CoroutineBuilders.launch(scanner.applicationScope, scanner.dispatcherManager.backgroundDispatcher, null, new ScanResultLambda(
                    scanner, device, rssi, null), 2);
        }
    }

    public ScanResultCallback(BluetoothScanner scanner) {
        super();
        this.scanner = scanner;
    }
}
