package app.host

import android.app.Application
import android.content.pm.PackageManager
import app.startup.StartupInitializer
import dagger.hilt.android.HiltAndroidApp

// Without Hilt's Gradle plugin the generated base is named in the annotation and extended here.
@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        // Creates the start-up components that the manifest's meta-data names, each after its dependencies.
        val metadata = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        StartupInitializer.getInstance(this).discoverComponents(metadata)
    }
}
