/*
 * Wraps a no-argument callback that forwards one fixed action to a ScanViewModel, chosen by the
 * actionType given at construction; ScanEffectHandler builds it with 0 and hands it to
 * launchInScope.
 */
package app.scan;

import app.scan.model.AppSettingsAction;
import app.scan.model.PermissionStateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionSender extends Lambda implements Function0 {
    public final int actionType;
    public final ScanViewModel viewModel;

    public ActionSender(ScanViewModel scanViewModel, int i) {
        super(0);
        this.actionType = i;
        this.viewModel = scanViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AppSettingsAction appSettingsAction = AppSettingsAction.INSTANCE;
        PermissionStateAction permissionStateAction = PermissionStateAction.INSTANCE;
        ScanViewModel scanViewModel = this.viewModel;
        // Both outer branches run the same inner switch, so the outcome depends on actionType
        // alone: 0 dispatches AppSettingsAction, any other value dispatches PermissionStateAction,
        // and either way Unit is returned.
        switch (this.actionType) {
            case 0:
                switch (this.actionType) {
                    case 0:
                        scanViewModel.dispatch(appSettingsAction);
                        break;
                    default:
                        scanViewModel.dispatch(permissionStateAction);
                        break;
                }
                return unit;
            default:
                switch (this.actionType) {
                    case 0:
                        scanViewModel.dispatch(appSettingsAction);
                        break;
                    default:
                        scanViewModel.dispatch(permissionStateAction);
                        break;
                }
                return unit;
        }
    }
}
