/*
 * A ScreenState variant holding nothing but a title string. Value semantics rest entirely on that
 * title: equals compares it, hashCode returns its hash, and toString embeds it after the class
 * name.
 */
package app.bluetooth.screen;

import runtime.Intrinsics;
import util.Helpers;

public final class BluetoothPermissionDenied implements ScreenState {
    public final String screenTitleText;

    @Override
    public String getScreenTitleText() {
        return screenTitleText;
    }

    public BluetoothPermissionDenied(String screenTitleText) {
        // The title must be non-null, since hashCode calls screenTitleText.hashCode() directly.
        Intrinsics.checkParameterNotNull("screenTitleText", screenTitleText);
        this.screenTitleText = screenTitleText;
    }

    public String toString() {
        return Helpers.buildString(new StringBuilder("BluetoothPermissionDenied(screenTitleText="), screenTitleText, ")");
    }

    public int hashCode() {
        return screenTitleText.hashCode();
    }

    /**
     * Any object of another class is unequal, even one with the same title, because the instanceof
     * test runs before the titles are compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BluetoothPermissionDenied)) {
            return false;
        }
        
        final BluetoothPermissionDenied that = (BluetoothPermissionDenied) obj;
        
        if (!Intrinsics.areEqual(this.screenTitleText, that.screenTitleText)) {
            return false;
        }
        return true;
    }
}
