/*
 * One Function1 class whose five shared instances do different jobs, chosen by id: id 0 turns a
 * Number into an int, id 1 maps a ScreenState to its runtime Kotlin class, and ids 2 to 4 are
 * setState reducers that replace the current state while keeping its title. The class also exposes
 * the Bluetooth-enable request effect and a factory for the interstitial-ad effect.
 */
package app.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.bluetooth.screen.BluetoothDisabled;
import app.bluetooth.screen.BluetoothPermissionDenied;
import app.bluetooth.screen.Loaded;
import app.bluetooth.screen.LocationDisabled;
import app.bluetooth.screen.RequestBluetoothEnableEffect;
import app.bluetooth.screen.ScreenEffect;
import app.bluetooth.screen.ShowInterstitialAdEffect;
import app.bluetooth.screen.ScreenState;

import app.ui.compose2.AppComposeUtilsKt;

public final class DeviceDetailsEffect extends Lambda implements Function1 {
    public static final DeviceDetailsEffect ID_EXTRACTOR = new DeviceDetailsEffect(0);
    public static final DeviceDetailsEffect STATE_CLASS_MAPPER = new DeviceDetailsEffect(1);
    public static final DeviceDetailsEffect PERMISSION_DENIED_REDUCER = new DeviceDetailsEffect(2);
    public static final DeviceDetailsEffect LOCATION_DISABLED_REDUCER = new DeviceDetailsEffect(3);
    public static final DeviceDetailsEffect BLUETOOTH_DISABLED_REDUCER = new DeviceDetailsEffect(4);

    public final int id;

    /** The effects the handlers emit under this name: ask to turn Bluetooth on, show the interstitial. */
    public static final ScreenEffect RequestBluetoothEnable = RequestBluetoothEnableEffect.INSTANCE;

    /**
     * The effect carries the Loaded state it is built from.
     */
    public static ScreenEffect ShowInterstitialAd(Loaded state) {
        return new ShowInterstitialAdEffect(state);
    }

    public DeviceDetailsEffect(int id) {
        super(1);
        this.id = id;
    }

    /**
     * Id 2 yields BluetoothPermissionDenied, id 3 yields LocationDisabled, and every other id,
     * including 4, yields BluetoothDisabled. Only getScreenTitleText() is carried over, so a state
     * titled T becomes, for example, LocationDisabled(T).
     */
    public final ScreenState reduceState(ScreenState currentState) {
        switch (id) {
            case 2: {
                AppComposeUtilsKt.checkParameterNotNull("$this$setState", currentState);
                return new BluetoothPermissionDenied(currentState.getScreenTitleText());
            }
            case 3: {
                AppComposeUtilsKt.checkParameterNotNull("$this$setState", currentState);
                return new LocationDisabled(currentState.getScreenTitleText());
            }
            default: {
                AppComposeUtilsKt.checkParameterNotNull("$this$setState", currentState);
                return new BluetoothDisabled(currentState.getScreenTitleText());
            }
        }
    }

    @Override
    public final Object invoke(Object input) {
        // Inputs are cast without a type check, so an input of the wrong type for the id raises
        // ClassCastException before any other work.
        switch (id) {
            case 0: {
                // intValue narrows any Number: Long 5 gives 5, Double 2.9 gives 2, and Long
                // 4294967297 keeps only its low 32 bits and gives 1.
                int integer = ((Number) input).intValue();
                return integer;
            }
            case 1: {
                ScreenState state = (ScreenState) input;
                AppComposeUtilsKt.checkParameterNotNull("it", state);
                // Returns the class of the concrete subtype, e.g. Loaded rather than ScreenState.
                return Reflection.getOrCreateKotlinClass(state.getClass());
            }
            case 2: {
                return reduceState((ScreenState) input);
            }
            case 3: {
                return reduceState((ScreenState) input);
            }
            default: {
                return reduceState((ScreenState) input);
            }
        }
    }
}
