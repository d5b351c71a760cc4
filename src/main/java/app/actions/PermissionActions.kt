package app.actions

import app.billing.EntrySource
import app.dialog.model.DialogContent
import app.permissions.MainEffect
import app.permissions.model.PermissionKey
import app.permissions.model.PermissionStatus
import mvi.UiEffect
import state.MainAction

/** What the main screen does once (PermissionActionHandler carries it out). */
interface PermissionAction : MainEffect, UiEffect

/** Back to the screen before. */
object BackAction : PermissionAction

/** Asks to turn Bluetooth on. */
object BluetoothSettingsAction : PermissionAction

/** Asks for the permissions a scan needs. */
object DismissAction : PermissionAction

/** Opens the paywall for [source]. */
class EntryAction(@JvmField val source: EntrySource) : PermissionAction

object HomeAction : PermissionAction

object LocationSettingsAction : PermissionAction

/** Opens the app's system settings. */
object OpenSettingsAction : PermissionAction

/** Opens the search screen. */
object ScanAction : PermissionAction

class ShowDialogAction(@JvmField val dialog: DialogContent) : PermissionAction

/** Tells that the [value] permissions were denied for good, with an action to the app's settings. */
class ToastAction(@JvmField val value: PermissionKey) : PermissionAction

/** The main screen's permission callback: the status of the [key] permissions. */
class PermissionResultAction(status: PermissionStatus, @JvmField val key: PermissionKey) : MainAction.PermissionResultReceived(status)
