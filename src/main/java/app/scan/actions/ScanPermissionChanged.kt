package app.scan.actions

import app.permissions.model.PermissionKey
import app.permissions.model.PermissionStatus
import app.scan.model.SourcePermissionAction

/** The permission status the search screen's permission callback reports. */
class ScanPermissionChanged(status: PermissionStatus, key: PermissionKey) : SourcePermissionAction(status, key)
