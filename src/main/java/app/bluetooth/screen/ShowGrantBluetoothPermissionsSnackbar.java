/*
 * Screen effect naming the permission key for which a snackbar should be shown. Its single field
 * drives all value semantics, but equals compares the key by reference while hashCode uses the
 * key's own hash.
 */
package app.bluetooth.screen;

import app.permissions.model.PermissionKey;
import runtime.Intrinsics;

public final class ShowGrantBluetoothPermissionsSnackbar implements ScreenEffect {
    
    public final PermissionKey permissionType;

    public ShowGrantBluetoothPermissionsSnackbar(PermissionKey bluetoothPermissionType) {
        // The key is required because hashCode dereferences it without a guard.
        Intrinsics.checkParameterNotNull("permssionType", bluetoothPermissionType);
        this.permissionType = bluetoothPermissionType;
    }

    public final String toString() {
        return "ShowGrantBluetoothPermissionsSnackbar(permssionType=" + this.permissionType + ")";
    }

    public final int hashCode() {
        return permissionType.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowGrantBluetoothPermissionsSnackbar)) {
            return false;
        }
        ShowGrantBluetoothPermissionsSnackbar that = (ShowGrantBluetoothPermissionsSnackbar) obj;
        // This is a reference comparison, not areEqual. Two effects are equal only when they hold
        // the very same key instance.
        if (this.permissionType != that.permissionType) {
            return false;
        }
        return true;
    }
}
