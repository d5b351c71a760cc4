/*
 * Screen event carrying one boolean outcome. Equality compares that flag, and hashCode uses
 * Boolean.hashCode, so true events and false events fall into two distinct groups.
 */
package app.bluetooth.screen;

public final class OnEnableBluetoothResult implements ScreenEvent {
    public final boolean enabled;

    public OnEnableBluetoothResult(boolean enabled) {
        this.enabled = enabled;
    }

    public final String toString() {
        return "OnEnableBluetoothResult(enabled=" + this.enabled + ")";
    }

    public final int hashCode() {
        // Boolean.hashCode yields one fixed value for true and another for false, consistent with
        // equals.
        return Boolean.hashCode(this.enabled);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnEnableBluetoothResult)) {
            return false;
        }
        OnEnableBluetoothResult that = (OnEnableBluetoothResult) obj;
        if (this.enabled != that.enabled) {
            return false;
        }
        return true;
    }
}
