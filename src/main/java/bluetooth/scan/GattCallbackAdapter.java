/*
 * Bluetooth GATT callback that passes on only remote RSSI readings, as a device plus a boxed int,
 * to the listener given at construction. The characteristic, connection-state and
 * service-discovery callbacks only check their arguments against null and do nothing else.
 */
package bluetooth.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;

import callbacks.GattRssiLambda;

import kotlin.jvm.functions.Function2;

import app.ui.compose2.AppComposeUtilsKt;

/**
 * Adapter to handle GATT callbacks and pass RSSI updates to a listener.
 */
public final class GattCallbackAdapter extends BluetoothGattCallback {

    public final Function2 listener;

    @Override
    public final void onCharacteristicRead(
            BluetoothGatt gatt,
            BluetoothGattCharacteristic characteristic,
            int status) {
        AppComposeUtilsKt.checkParameterNotNull("gatt", gatt);
        AppComposeUtilsKt.checkParameterNotNull("characteristic", characteristic);
    }

    @Override
    public final void onReadRemoteRssi(
            BluetoothGatt gatt,
            int rssi,
            int status) {

        // A null gatt, or one without a device, drops the reading without calling the listener.
        BluetoothDevice device = gatt != null ? gatt.getDevice() : null;
        if (device != null) {
            Integer boxedRssi = rssi;
            // The listener receives (BluetoothDevice, Integer) through Function2; for example, a
            // reading of -67 arrives as Integer -67.
            this.listener.invoke(device, boxedRssi);
        }
    }

    @Override
    public final void onCharacteristicChanged(
            BluetoothGatt gatt,
            BluetoothGattCharacteristic characteristic) {
        AppComposeUtilsKt.checkParameterNotNull("gatt", gatt);
        AppComposeUtilsKt.checkParameterNotNull("characteristic", characteristic);
    }

    @Override
    public final void onConnectionStateChange(
            BluetoothGatt gatt,
            int status,
            int newState) {

        AppComposeUtilsKt.checkParameterNotNull("gatt", gatt);
    }

    @Override
    public final void onServicesDiscovered(
            BluetoothGatt gatt,
            int status) {

        AppComposeUtilsKt.checkParameterNotNull("gatt", gatt);
    }

    public GattCallbackAdapter(GattRssiLambda lambda) {
        super();

        // The GattRssiLambda is stored as a plain Function2, so the adapter relies only on its
        // two-argument shape.
        this.listener = lambda;
    }
}
