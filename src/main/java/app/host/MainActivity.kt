package app.host

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.model.SourceValue
import app.navigation.MainDummyDestination
import app.navigation.MainScreenStartDestination
import app.navigation.RootNavGraph
import app.routing.ui.RouteView
import app.settings.SettingsPrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    /** The theme the user chose, which the content is drawn in. */
    @Inject
    lateinit var settingsPrefs: SettingsPrefs

    /** The NavController of the app's NavHost, once the content is composed. */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme(settingsPrefs) {
                val navController = rememberNavController().also { this@MainActivity.navController = it }
                RouteView(RootNavGraph, navController)
                // The blank start destination leads on to the main screen, as the app's start.
                LaunchedEffect(navController) {
                    if (navController.currentDestination?.route == MainDummyDestination.INSTANCE.route) {
                        navController.navigate(MainScreenStartDestination.ROUTE.replace("{source}", SourceValue.SPLASH.name)) {
                            popUpTo(MainDummyDestination.INSTANCE.route) { inclusive = true }
                        }
                    }
                }
            }
        }
    }
}
