package app.permissions.model

import state.MainAction

/** What a permission result is about. */
interface PermissionKey

/** The kind of permissions a scan needs on this API level. */
enum class PermissionType : PermissionKey { BLUETOOTH, LOCATION }

/** The outcome of a permission request, as the view models take it (permissions.PermissionResult). */
interface PermissionStatus

// The main screen's requests (PermissionCheckCoroutine) are its actions.
typealias PermissionRequest = MainAction
typealias ScanRequest = MainAction.PermissionResultReceived
typealias ScanToggle = MainAction.BluetoothResult
typealias CheckPermissions = MainAction.ScanClicked
typealias ProButtonClick = MainAction.ProButtonClicked

/** Checks permissions, location and Bluetooth in turn, and asks for the first that is missing. */
object PermissionCheck : MainAction

object StopScan : MainAction

/** The user chose to fix a permanent denial: the app's system settings open. */
object PermissionDeniedRequest : MainAction

object LocationSettingsRequest : MainAction

class Redirect(@JvmField val result: RedirectResult) : MainAction

class RedirectResult(@JvmField val code: Int)
