package app.bluetooth.screen;

/**
 * Asks the system to turn Bluetooth on; the answer comes back as OnEnableBluetoothResult.
 */
public final class RequestBluetoothEnableEffect implements ScreenEffect {
    public static final RequestBluetoothEnableEffect INSTANCE = new RequestBluetoothEnableEffect();
}
