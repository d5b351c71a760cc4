package app.coroutines

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.launch.Launcher

/** The device screen's launcher of system activities (location settings, Bluetooth request). */
class CoroutineLauncher(delegate: ActivityResultLauncher<Intent>) : Launcher(delegate)
