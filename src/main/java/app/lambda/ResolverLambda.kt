package app.lambda

import app.scan.BluetoothPermissionResult
import app.scan.model.DeviceStep
import app.scan.model.PermissionStateStep
import app.scan.model.ScanNavigateAction
import app.scan.model.ScanStep

/** Makes the search screen's effect for its argument: 12 the permanent-denial snackbar, 13 the device screen. */
class ResolverLambda(private val kind: Int, private val argument: Any) : () -> ScanStep {
    override fun invoke(): ScanStep = when (kind) {
        12 -> PermissionStateStep((argument as BluetoothPermissionResult).permission)
        else -> DeviceStep((argument as ScanNavigateAction).device)
    }
}
