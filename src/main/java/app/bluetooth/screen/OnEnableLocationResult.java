/*
 * Data-free event with a shared INSTANCE. equals treats any two instances as equal, and hashCode
 * returns one fixed constant, so hashing agrees with that rule even for separately created
 * instances.
 */
package app.bluetooth.screen;

public final class OnEnableLocationResult implements ScreenEvent {
    public static final OnEnableLocationResult INSTANCE = new OnEnableLocationResult();

    public String toString() {
        return "OnEnableLocationResult";
    }

    public int hashCode() {
        // The constant only has to be the same for every instance; its value carries no other
        // meaning.
        return 410965545;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnEnableLocationResult)) {
            return false;
        }
        return true;
    }
}
