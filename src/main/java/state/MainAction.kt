package state

import app.permissions.model.PermissionStatus
import app.remoteconfig.model.ProButtonType

/** What the user or the system tells the main screen. */
interface MainAction {
    /** The result of the permission request. */
    open class PermissionResultReceived(@JvmField val result: PermissionStatus) : MainAction

    /** The result of the request to turn Bluetooth on. */
    class BluetoothResult(@JvmField val enabled: Boolean) : MainAction

    object ScanClicked : MainAction

    class ProButtonClicked(@JvmField val buttonType: ProButtonType) : MainAction
}
