/*
 * A ScreenState variant that carries only a title string. Two instances are equal exactly when
 * their titles are equal, and hashCode is the title's own hash, so equal states always hash alike.
 */
package app.bluetooth.screen;

import runtime.Intrinsics;
import util.Helpers;

public final class BluetoothDisabled implements ScreenState {
    public final String screenTitleText;

    @Override
    public String getScreenTitleText() {
        return screenTitleText;
    }

    public BluetoothDisabled(String screenTitleText) {
        // The title is checked before it is stored because hashCode and toString use it without
        // any null guard.
        Intrinsics.checkParameterNotNull("screenTitleText", screenTitleText);
        this.screenTitleText = screenTitleText;
    }

    public String toString() {
        return Helpers.buildString(new StringBuilder("BluetoothDisabled(screenTitleText="), screenTitleText, ")");
    }

    public int hashCode() {
        return screenTitleText.hashCode();
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BluetoothDisabled)) return false;
        
        final BluetoothDisabled that = (BluetoothDisabled) o;
        
        if (!Intrinsics.areEqual(this.screenTitleText, that.screenTitleText)) return false;
        return true;
    }
}
