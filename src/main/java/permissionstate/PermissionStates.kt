package permissionstate

// The permission-state classes under the names rememberPermissionState (AppHelpersKt.kt) uses.

typealias PermissionsState = app.permissions.state.ResultStore
typealias SinglePermissionState = app.permissions.state.ResultEntry
