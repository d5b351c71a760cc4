package app.scan.model

import app.permissions.model.PermissionKey
import app.permissions.model.PermissionStatus
import app.scan.BluetoothEnableResult
import app.scan.BluetoothPermissionResult
import app.scan.ScanItem
import listing.ListingState
import mvi.UiEffect
import mvi.UiState
import app.device.Device

/** The search screen's state: the first failing check (permission, location, Bluetooth) or the listing. */
interface ScanUiState : UiState, ScanItem, ListingState

/** Before the checks have run. */
object InitialState : ScanUiState

/** The Bluetooth permissions are missing: the screen offers to grant them. */
object ScanningState : ScanUiState

/** Location is off: the screen offers to turn it on. */
object ConnectingState : ScanUiState

/** Bluetooth is off: the screen offers to turn it on. */
object IdleState : ScanUiState

/** What the user or the system tells the search screen. */
sealed interface ScanAction

/** Back: the screen closes. */
object StartScanAction : ScanAction

/** The grant-permission button. */
object ScanActionEvent : ScanAction

object LocationEnableAction : ScanAction

object BluetoothEnableAction : ScanAction

/** The snackbar's action after a permanent denial: the app's system settings. */
object AppSettingsAction : ScanAction

/** Back from the location settings. */
object PermissionStateAction : ScanAction

/** The result of the permission request. */
open class SourcePermissionAction(status: PermissionStatus, key: PermissionKey) : BluetoothPermissionResult(status, key), ScanAction

/** The result of the request to turn Bluetooth on. */
class PermissionResultAction(enabled: Boolean) : BluetoothEnableResult(enabled), ScanAction

/** A tap on a device of the list. */
class ScanNavigateAction(@JvmField val device: Device) : ScanAction

/** What the search screen does once: open a screen or a request. */
sealed interface ScanStep : UiEffect

/** Opens the app's system settings. */
object PermissionCheckStep : ScanStep

/** Closes the screen. */
object ScanningStep : ScanStep

/** Asks to turn Bluetooth on. */
object BluetoothStep : ScanStep

/** Opens the location settings. */
object LocationStep : ScanStep

/** Asks for the Bluetooth permissions. */
object IdleStep : ScanStep

/** Tells that [permission] was denied for good, with an action to the app's settings. */
class PermissionStateStep(@JvmField val permission: PermissionKey) : ScanStep

/** Opens the device screen. */
class DeviceStep(@JvmField val device: Device) : ScanStep
