/*
 * Zero-argument callback bound to a MainViewModel that sends one fixed screen action when invoked,
 * with the id given at construction choosing the action. Id 0 sends the LocationRetryEvent
 * singleton, any other id sends the OnEnableLocationResult singleton, and invoke always returns
 * Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.bluetooth.screen.LocationRetryEvent;
import app.bluetooth.screen.OnEnableLocationResult;

public final class DeviceActionLambda extends Lambda implements Function0 {
    /**
     * Chooses the action: 0 sends LocationRetryEvent, and any other value, e.g. 1 or 7, sends
     * OnEnableLocationResult.
     */
    public final int id;
    public final MainViewModel viewModel;

    @Override
    public final Object invoke() {
        Unit u = Unit.INSTANCE;
        LocationRetryEvent event = LocationRetryEvent.INSTANCE;
        OnEnableLocationResult result = OnEnableLocationResult.INSTANCE;
        MainViewModel vm = this.viewModel;
        int id = this.id;
        switch (id) {
            case 0:
                switch (id) {
                    case 0:
                        vm.onAction(event);
                        break;
                    default:
                        vm.onAction(result);
                        break;
                }

                return u;
            default:
                switch (id) {
                    case 0:
                        vm.onAction(event);
                        break;
                    default:
                        vm.onAction(result);
                        break;
                }

                return u;
        }
    }

    public DeviceActionLambda(MainViewModel viewModel, int id) {
        // super(0) sets the lambda's arity to zero, matching Function0.
        super(0);
        this.id = id;
        this.viewModel = viewModel;
    }
}
