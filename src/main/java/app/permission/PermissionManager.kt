/*
 * Answers whether every permission from getRequiredPermissions is granted to the app context and
 * whether location is switched on; both Bluetooth checks give the same answer as hasPermissions.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import app.compose.support.getRequiredPermissions
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** Whether the permissions a scan needs are granted and location is on. */
@Singleton
class PermissionManager @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * With an empty permission list, all returns true, so the check passes.
     */
    fun hasPermissions(): Boolean = getRequiredPermissions().permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun hasBluetoothPermissions(): Boolean = hasPermissions()

    fun hasBluetoothPermission(): Boolean = hasPermissions()

    /**
     * The cast requires the location service to be a LocationManager.
     */
    fun isLocationEnabled(): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}
