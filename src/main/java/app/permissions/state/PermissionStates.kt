package app.permissions.state

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat

/** What a screen holds to ask for its permissions. */
interface ResultStoreProvider

/** The status of one runtime permission; a denied one tells whether a rationale should be shown. */
sealed interface ResultState {
    object Granted : ResultState

    class Denied(@JvmField val shouldShowRationale: Boolean) : ResultState
}

/** One runtime permission ([key]) with its status ([state]), refreshed from the system. */
class ResultEntry(@JvmField val key: String, private val context: Context, private val activity: Activity) {
    @JvmField
    val state: MutableState<ResultState> = mutableStateOf(toResult())

    /** Asks for this permission alone, while the screen that made it is shown. */
    @JvmField
    var launcher: ActivityResultLauncher<String>? = null

    val permission: String get() = key

    fun toResult(): ResultState =
        if (ContextCompat.checkSelfPermission(context, key) == PackageManager.PERMISSION_GRANTED) ResultState.Granted
        else ResultState.Denied(activity.shouldShowRequestPermissionRationale(key))

    fun refreshPermissionStatus() {
        state.value = toResult()
    }
}

/** The permissions a screen asks for together, and the launcher that asks for them. */
class ResultStore(@JvmField val entries: List<ResultEntry>) : ResultStoreProvider {
    @JvmField
    var launcher: ActivityResultLauncher<Array<String>>? = null

    val allPermissionsGranted: Boolean get() = entries.all { it.state.value == ResultState.Granted }

    /** Takes the statuses of a permission request's result. */
    fun updatePermissionsStatus(result: Map<String, Boolean>) {
        for (key in result.keys) entries.firstOrNull { it.key == key }?.refreshPermissionStatus()
    }

    /** Asks for the permissions; the result comes back to the screen's callback. */
    fun clear() {
        launcher?.launch(entries.map { it.key }.toTypedArray())
            ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
    }
}
