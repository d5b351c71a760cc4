/*
 * Screen effect carrying the content of a dialog to display. The constructor accepts a TextDialog
 * but stores it under the wider DialogContent type, and equality and hashing both delegate to that
 * stored value.
 */
package app.bluetooth.screen;

import app.dialog.model.DialogContent;
import app.dialog.model.TextDialog;
import runtime.Intrinsics;

public final class ShowDialog implements ScreenEffect {
    
    public final DialogContent params;

    public ShowDialog(TextDialog params) {
        // params must be non-null, because hashCode calls params.hashCode() directly.
        this.params = params;
    }

    public final String toString() {
        return "ShowDialog(params=" + this.params + ")";
    }

    public final int hashCode() {
        return this.params.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDialog)) {
            return false;
        }
        ShowDialog showDialog = (ShowDialog) obj;
        // Two effects are equal when Intrinsics.areEqual reports their dialog contents equal.
        if (!Intrinsics.areEqual(this.params, showDialog.params)) {
            return false;
        }
        return true;
    }
}
