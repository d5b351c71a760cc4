/*
 * ScreenState variant carrying only a title string. Equality and hashing both use the title alone.
 * Its text form is labelled None rather than NoneState, so log output shows the shorter name.
 */
package app.bluetooth.screen;

import runtime.Intrinsics;
import util.Helpers;

public final class NoneState implements ScreenState {
    public final String screenTitleText;
    /**
     * Gets the screen title text.
     *
     * @return The screen title text.
     */
    @Override
    public String getScreenTitleText() {
        return screenTitleText;
    }

    public NoneState(String screenTitleText) {
        // A non-null title is required; hashCode and equals read the field without a null guard.
        Intrinsics.checkParameterNotNull("screenTitleText", screenTitleText);
        this.screenTitleText = screenTitleText;
    }

    public String toString() {
        // The label written here is "None(", not the class name.
        return Helpers.buildString(new StringBuilder("None(screenTitleText="), screenTitleText, ")");
    }

    public int hashCode() {
        return screenTitleText.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoneState)) {
            return false;
        }
        
        NoneState that = (NoneState) obj;
        
        if (!Intrinsics.areEqual(this.screenTitleText, that.screenTitleText)) {
            return false;
        }
        return true;
    }
}
