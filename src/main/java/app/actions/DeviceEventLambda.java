/*
 * One-argument callback bound to a MainViewModel that turns UI results into screen actions, with
 * the id deciding how the argument is read. Id 0 forwards a ScreenEvent unchanged, id 1 wraps a
 * Boolean in OnEnableBluetoothResult, id 2 wraps a DialogResult in OnDialogResult, and any other
 * id wraps a Boolean in OnLaunchInAppReviewResult. Each path sends exactly one action and returns
 * Unit.
 */
package app.actions;

import app.dialog.model.DialogResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.bluetooth.screen.OnDialogResult;
import app.bluetooth.screen.OnEnableBluetoothResult;
import app.bluetooth.screen.OnLaunchInAppReviewResult;
import app.bluetooth.screen.ScreenEvent;

import app.ui.compose2.AppComposeUtilsKt;

public final class DeviceEventLambda extends Lambda implements Function1 {
    public final int id;
    public final MainViewModel viewModel;

    @Override
    public final Object invoke(Object object) {
        Unit u = Unit.INSTANCE;
        int events = this.id;
        MainViewModel viewModel = this.viewModel;

        // An argument of the wrong type for the chosen id fails at its cast with
        // ClassCastException.
        switch (events) {
            case 0: {
                ScreenEvent event = (ScreenEvent) object;
                AppComposeUtilsKt.checkParameterNotNull("it", event);
                viewModel.onAction(event);
                return u;
            }
            case 1: {
                // Unboxing a null Boolean throws NullPointerException before any action is sent.
                boolean launched = (Boolean) object;
                switch (events) {
                    case 1:
                        viewModel.onAction(new OnEnableBluetoothResult(launched));
                        break;
                    default:
                        viewModel.onAction(new OnLaunchInAppReviewResult(launched));
                        break;
                }
                return u;
            }
            case 2: {
                DialogResult result = (DialogResult) object;
                AppComposeUtilsKt.checkParameterNotNull("it", result);
                viewModel.onAction(new OnDialogResult(result));
                return u;
            }
            default: {
                boolean launched = (Boolean) object;
                // For id 3, for example, events is not 1, so the default arm sends
                // OnLaunchInAppReviewResult(launched).
                switch (events) {
                    case 1:
                        viewModel.onAction(new OnEnableBluetoothResult(launched));
                        break;
                    default:
                        viewModel.onAction(new OnLaunchInAppReviewResult(launched));
                        break;
                }
                return u;
            }
        }
    }

    public DeviceEventLambda(MainViewModel viewModel, int id) {
        super(1);
        this.id = id;
        this.viewModel = viewModel;
    }
}
