package permissions

/** The permissions a scan needs on this API level, and their kind. */
class RequiredPermissions(permissions: List<Any?>, val type: PermissionType) {
    val permissions: List<String> = permissions.map { it as String }
}

typealias PermissionType = app.permissions.model.PermissionType
typealias PermissionResult = app.permissions.model.PermissionStatus
typealias PermissionManager = app.permission.PermissionManager
