/*
 * Provides state functions for ScanUiState as shared single-argument callbacks: stateClassGetter
 * reports the Kotlin class of a state, and the other three replace any state with a fixed
 * ScanningState, ConnectingState or IdleState singleton.
 */
package app.scan;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.compose2.AppComposeUtilsKt;
import app.scan.model.ConnectingState;
import app.scan.model.IdleState;
import app.scan.model.ScanUiState;
import app.scan.model.ScanningState;

public final class StateReducer extends Lambda implements Function1 {
    public static final StateReducer stateClassGetter = new StateReducer(0);
    public static final StateReducer setScanningState = new StateReducer(1);
    public static final StateReducer setConnectingState = new StateReducer(2);
    public static final StateReducer setIdleState = new StateReducer(3);
    public final int type;

    public StateReducer(int i) {
        super(1);
        this.type = i;
    }

    /**
     * The incoming state is only null-checked, never read, so the result depends on type alone: 1
     * gives ScanningState, 2 ConnectingState, and 3 or any other value, including 0, IdleState.
     */
    public final ScanUiState reduce(ScanUiState scanUiState) {
        switch (this.type) {
            case 1:
                AppComposeUtilsKt.checkParameterNotNull("$this$setState", scanUiState);
                return ScanningState.INSTANCE;
            case 2:
                AppComposeUtilsKt.checkParameterNotNull("$this$setState", scanUiState);
                return ConnectingState.INSTANCE;
            default:
                AppComposeUtilsKt.checkParameterNotNull("$this$setState", scanUiState);
                return IdleState.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ScanUiState scanUiState = (ScanUiState) obj;
                AppComposeUtilsKt.checkParameterNotNull("it", scanUiState);
                // Type 0 is handled here rather than in reduce and returns a KClass, not a state;
                // an IdleState argument yields the KClass of IdleState's runtime class.
                return Reflection.getOrCreateKotlinClass(scanUiState.getClass());
            }
            case 1:
                return reduce((ScanUiState) obj);
            case 2:
                return reduce((ScanUiState) obj);
            default:
                return reduce((ScanUiState) obj);
        }
    }
}
