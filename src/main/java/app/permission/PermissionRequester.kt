package app.permission

import app.permissions.state.ResultStore

/** Asks the user for the permissions a screen needs. */
interface PermissionRequester

class PermissionRequesterImpl(private val permissions: ResultStore) : PermissionRequester {
    fun request() = permissions.clear()
}
