/*
 * Screen event wrapping a single DialogResult. Equality and hashing delegate to that result, so
 * two events are equal whenever their results are.
 */
package app.bluetooth.screen;

import app.dialog.model.DialogResult;
import runtime.Intrinsics;

public final class OnDialogResult implements ScreenEvent {

    public final DialogResult result;

    public OnDialogResult(DialogResult result) {
        // The result must be non-null, since hashCode calls result.hashCode() directly.
        Intrinsics.checkParameterNotNull("result", result);
        this.result = result;
    }

    public final String toString() {
        return "OnDialogResult(result=" + this.result + ")";
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDialogResult)) {
            return false;
        }
        OnDialogResult that = (OnDialogResult) obj;
        if (!Intrinsics.areEqual(this.result, that.result)) {
            return false;
        }
        return true;
    }
}
