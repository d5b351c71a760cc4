/*
 * Checks that RootNavGraph, shown through RouteView with a new NavHostController, opens on its
 * start route.
 */
package app.host

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.navigation.RootNavGraph
import app.routing.ui.RouteView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun theGraphStartsOnItsStartDestination() {
        lateinit var navController: NavHostController
        // The controller is captured from inside the composition so the test can read it once
        // composition has run.
        rule.activity.setContent { navController = rememberNavController(); RouteView(RootNavGraph, navController) }
        // Waits until the graph is set before currentDestination is read.
        rule.waitForIdle()
        assertEquals("main_dummy_start_destination", navController.currentDestination?.route)
    }
}
