/*
 * Supplies the ScanStep singletons as no-argument callbacks: each shared instance returns one
 * fixed step when invoked, and ScanViewModel passes scanState to sendEffect.
 */
package app.scan;

import app.scan.model.BluetoothStep;
import app.scan.model.IdleStep;
import app.scan.model.LocationStep;
import app.scan.model.PermissionCheckStep;
import app.scan.model.ScanStep;
import app.scan.model.ScanningStep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateProvider extends Lambda implements Function0 {
    public static final StateProvider permissionCheckState = new StateProvider(0);
    public static final StateProvider scanState = new StateProvider(1);
    public static final StateProvider bluetoothState = new StateProvider(2);
    public static final StateProvider locationState = new StateProvider(3);
    public static final StateProvider idleState = new StateProvider(4);
    public final int type;

    public StateProvider(int i) {
        super(0);
        this.type = i;
    }

    /**
     * Types 0 to 3 map to the permission check, scanning, Bluetooth and location steps; any other
     * value, such as the 4 used by idleState, falls to IdleStep.
     */
    public final ScanStep step() {
        switch (this.type) {
            case 0:
                return PermissionCheckStep.INSTANCE;
            case 1:
                return ScanningStep.INSTANCE;
            case 2:
                return BluetoothStep.INSTANCE;
            case 3:
                return LocationStep.INSTANCE;
            default:
                return IdleStep.INSTANCE;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch delegates to step(), so invoke and step() return the same singleton for a
        // given type.
        switch (this.type) {
            case 0:
                return step();
            case 1:
                return step();
            case 2:
                return step();
            case 3:
                return step();
            default:
                return step();
        }
    }
}
