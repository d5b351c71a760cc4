/*
 * Gives the search screen's handlers the names they use: base result classes that the scan actions
 * extend, aliases for the permission results, and properties that forward to shared StateProvider
 * and StateReducer members.
 */
package app.scan

import app.permissions.model.PermissionKey
import app.permissions.model.PermissionStatus

/** What the search screen's list shows: one state of the screen. */
interface ScanItem

/**
 * Open, so SourcePermissionAction can extend it as a ScanAction.
 */
open class BluetoothPermissionResult(@JvmField val status: PermissionStatus, @JvmField val permission: PermissionKey)

/**
 * Open, so PermissionResultAction can extend it as a ScanAction.
 */
open class BluetoothEnableResult(@JvmField val enabled: Boolean)

typealias PermissionGranted = permissions.PermissionResult.Granted
typealias PermissionDenied = permissions.PermissionResult.Denied
typealias ResolverLambda = app.lambda.ResolverLambda

// The shared effect and state makers under the names the handlers use.
val permissionCheckState: StateProvider get() = StateProvider.permissionCheckState
/**
 * Each getter reads the member again on every access and caches nothing.
 */
val scanState: StateProvider get() = StateProvider.scanState
val bluetoothState: StateProvider get() = StateProvider.bluetoothState
val locationState: StateProvider get() = StateProvider.locationState
val idleState: StateProvider get() = StateProvider.idleState
/**
 * The names differ from the targets' names. By ScanModels' own comments, ScanningState means
 * missing permissions, ConnectingState means location off and IdleState means Bluetooth off.
 */
val missingPermissionsState: StateReducer get() = StateReducer.setScanningState
val locationDisabledState: StateReducer get() = StateReducer.setConnectingState
val bluetoothDisabledState: StateReducer get() = StateReducer.setIdleState

/**
 * Returns the view model's existing analyticsClient; it does not make a new tracker.
 */
val ScanViewModel.searchAnalytics: AnalyticsTracker get() = analyticsClient
