package app.launcher

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.launch.Launcher

/** The main screen's launcher of system activities. */
class ActivityLauncher(delegate: ActivityResultLauncher<Intent>) : Launcher(delegate)
