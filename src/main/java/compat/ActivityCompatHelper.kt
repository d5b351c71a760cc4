package compat

import android.app.Activity
import androidx.core.app.ActivityCompat

object ActivityCompatHelper {
    /** Whether the app should explain why it asks for the permission (false once it was denied for good). */
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
