package permissions

/** The permissions a scan needs on this API level, and their kind. */
class RequiredPermissions(permissions: List<Any?>, val type: PermissionType) {
    val permissions: List<String> = permissions.map { it as String }
}

typealias PermissionType = app.permissions.model.PermissionType
/** The outcome of a permission request: granted, or denied (for good once no rationale may be shown). */
sealed interface PermissionResult : app.permissions.model.PermissionStatus {
    object Granted : PermissionResult

    class Denied(@JvmField val isPermanentlyDenied: Boolean) : PermissionResult {
        val permanentlyDenied: Boolean get() = isPermanentlyDenied
    }
}
typealias PermissionManager = app.permission.PermissionManager
