/*
 * Finds nearby Bluetooth devices and reports their signal strength through flows. The constructor
 * combines two state flows and a ScanState into a buffered, debounced, read-only chain that ends
 * in deviceFlow. startScan, guarded by scanStarted, processes bonded devices in a coroutine with a
 * GATT callback for RSSI readings, and starts an LE scan whose ScanResultCallback sends results
 * back to this scanner.
 */
package bluetooth.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import callbacks.GattRssiLambda;

import common.CollectionUtils;
import common.CoroutineBuilders;
import common.ScanFilters;
import common.ScanResults;

import datastore.IndexedFlowTransformer;

import flows.BufferedFlow;
import flows.CombinedFlow;
import flows.Flows;
import flows.MutableValueFlow;
import flows.ReadOnlyFlow;

import java.util.List;
import java.util.Set;

import app.di.ApplicationScope;
import app.di.DispatcherManager;

import sync.JobHandle;
import sync.JobHandles;

import timing.DebounceFlow;

import app.ui.compose2.AppComposeUtilsKt;

/**
 * Scans for nearby Bluetooth LE devices and monitors their RSSI.
 */
public final class BluetoothScanner {
    public final JobHandle scanJob;
    public final Context context;
    public final DispatcherManager dispatcherManager;
    public final BluetoothAdapter bluetoothAdapter;
    public final BluetoothLeScanner bluetoothLeScanner;
    public final MutableValueFlow scanResults;
    public final MutableValueFlow scanStatus;
    public final ApplicationScope applicationScope;
    public final IndexedFlowTransformer deviceFlow;
    /**
     * Set before any adapter check, so it stays true even when nothing could be started, and later
     * calls on this instance return at once.
     */
    public boolean scanStarted;

    // Whether Bluetooth is available and enabled on the device
    public final boolean isBluetoothEnabled() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    // Starts scanning for BLE devices if not already scanning
    public final void startScan() {
        if (!scanStarted) {
            scanStarted = true;

            // The adapter forwards each RSSI reading, together with its device, to a
            // GattRssiLambda built around this scanner.
            GattCallbackAdapter adapter = new GattCallbackAdapter(new GattRssiLambda(12, BluetoothScanner.this));
            if (bluetoothAdapter != null) {
                Set<BluetoothDevice> rawBondedDevices = bluetoothAdapter.getBondedDevices();
                if (rawBondedDevices != null) {
                    List mappedDevices = CollectionUtils.toList(rawBondedDevices);
                    // Bonded devices are handled in a coroutine on the application scope, so
                    // startScan does not wait for them.
                    CoroutineBuilders.launch(applicationScope, null, null, new BondedDevicesLambda(mappedDevices, BluetoothScanner.this, adapter, null), 3);
                }
            }

            ScanSettings settings = new ScanSettings.Builder().setScanMode(2).build();
            // The LE scanner is taken now: the adapter has none while Bluetooth is off.
            BluetoothLeScanner scanner = bluetoothAdapter != null ? bluetoothAdapter.getBluetoothLeScanner() : null;
            if (scanner != null) {
                scanner.startScan(ScanFilters.NONE, settings, new ScanResultCallback(this));
            }
        }

    }

    public BluetoothScanner(Context context, ApplicationScope applicationScope, DispatcherManager dispatcherManager) {

        AppComposeUtilsKt.checkParameterNotNull("applicationScope", applicationScope);
        AppComposeUtilsKt.checkParameterNotNull("dispatcherManager", dispatcherManager);
        this.context = context;
        this.applicationScope = applicationScope;
        this.dispatcherManager = dispatcherManager;
        this.scanJob = JobHandles.create();
        // The adapter may be null, and every later use checks for that.
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothAdapter adapter = this.bluetoothAdapter;
        this.bluetoothLeScanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
        ScanResults empty = ScanResults.EMPTY;
        this.scanResults = Flows.mutableStateFlow(empty);
        // Both state flows start from ScanResults.EMPTY and feed the combined flow below.
        this.scanStatus = Flows.mutableStateFlow(empty);

        ScanState state = new ScanState(0, null);
        BufferedFlow buffered = AppComposeUtilsKt.buffered(new CombinedFlow(scanResults, scanStatus, state), -1);
        DebounceFlow debounced = new DebounceFlow(buffered, null, 300L);
        ReadOnlyFlow readOnly = new ReadOnlyFlow(debounced);

        BufferedFlow transformed = AppComposeUtilsKt.buffered(new IndexedFlowTransformer(readOnly, 9), -1);

        // deviceFlow ends the chain: two IndexedFlowTransformer stages, with a buffering step
        // between them, applied to the read-only debounced stream.
        this.deviceFlow = new IndexedFlowTransformer(transformed, 10);
    }
}
