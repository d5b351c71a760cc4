/*
 * Adapts one-argument UI callbacks to ScanViewModel.dispatch, with actionType choosing how the
 * argument is read.
 */
package app.scan;

import app.scan.model.PermissionResultAction;
import app.scan.model.ScanAction;

import app.ui.compose2.AppComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanEventLambda extends Lambda implements Function1 {
    public final int actionType;
    public final ScanViewModel viewModel;

    public ScanEventLambda(ScanViewModel scanViewModel, int i) {
        super(1);
        this.actionType = i;
        this.viewModel = scanViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.actionType;
        ScanViewModel scanViewModel = this.viewModel;
        // Type 0 expects a Boolean, so true becomes PermissionResultAction(true) and a null
        // argument fails on unboxing; any other type expects a ScanAction and forwards it
        // unchanged after the null check.
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                scanViewModel.dispatch(new PermissionResultAction(booleanValue));
                break;
            default:
                ScanAction scanAction = (ScanAction) obj;
                AppComposeUtilsKt.checkParameterNotNull("it", scanAction);
                scanViewModel.dispatch(scanAction);
                break;
        }
        return unit;
    }
}
