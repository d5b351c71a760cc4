package app.host

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

// Without Hilt's Gradle plugin the generated base is named in the annotation and extended here.
@HiltAndroidApp(Application::class)
class App : Hilt_App()
