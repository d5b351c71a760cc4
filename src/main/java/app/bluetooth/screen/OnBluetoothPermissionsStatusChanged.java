/*
 * Screen event that pairs a permission status with the permission key it applies to. Both values
 * are required and immutable, and equality and hashing combine both, so two events match only when
 * status and key both match.
 */
package app.bluetooth.screen;

import app.permissions.model.PermissionKey;
import app.permissions.model.PermissionStatus;
import runtime.Intrinsics;

public final class OnBluetoothPermissionsStatusChanged implements ScreenEvent {
    public final PermissionStatus status;
    public final PermissionKey permissions;

    public OnBluetoothPermissionsStatusChanged(PermissionStatus status, PermissionKey permissions) {
        // Both fields are checked because hashCode dereferences each one without a guard.
        Intrinsics.checkParameterNotNull("status", status);
        Intrinsics.checkParameterNotNull("permissions", permissions);
        this.status = status;
        this.permissions = permissions;
    }

    public final String toString() {
        return "OnBluetoothPermissionsStatusChanged(status=" + this.status + ", permissions=" + this.permissions + ")";
    }

    public final int hashCode() {
        // The status hash is scaled by 31 before the key hash is added. For example, a status hash
        // of 3 and a key hash of 5 give 3*31 + 5 = 98.
        int hashCode = this.status.hashCode();
        return (hashCode * 31) + this.permissions.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBluetoothPermissionsStatusChanged)) {
            return false;
        }
        OnBluetoothPermissionsStatusChanged onBluetoothPermissionsStatusChanged = (OnBluetoothPermissionsStatusChanged) obj;
        // Status is compared first and then the permissions key, both through Intrinsics.areEqual;
        // the first mismatch returns false.
        if (!Intrinsics.areEqual(this.status, onBluetoothPermissionsStatusChanged.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissions, onBluetoothPermissionsStatusChanged.permissions)) {
            return false;
        }
        return true;
    }
}
