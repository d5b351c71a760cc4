/*
 * Screen effect holding a single VibrationDuration. Equality is a reference comparison on that
 * value and hashCode is the value's own hash, so each distinct duration instance identifies one
 * effect.
 */
package app.bluetooth.screen;

import runtime.Intrinsics;
import app.util.VibrationDuration;

public final class Vibrate implements ScreenEffect {
    
    public final VibrationDuration duration;

    public Vibrate(VibrationDuration vibrationDuration) {
        // The duration must be non-null, since hashCode calls duration.hashCode() directly.
        Intrinsics.checkParameterNotNull("duration", vibrationDuration);
        this.duration = vibrationDuration;
    }

    public final String toString() {
        return "Vibrate(duration=" + this.duration + ")";
    }

    public final int hashCode() {
        return duration.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vibrate)) {
            return false;
        }
        Vibrate that = (Vibrate) obj;
        // The durations are compared with !=, so only the same instance counts as equal.
        if (this.duration != that.duration) {
            return false;
        }
        return true;
    }
}
