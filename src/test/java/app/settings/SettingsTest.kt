/*
 * Drives MainActivity's Compose UI to check the settings screen: its rows, Get Pro, the theme
 * dialog, the legal pages and contact support. Each test waits for the main route, then opens
 * settings through the toolbar's "Settings" button. Checks go through the current navigation
 * route, semantics nodes found by text, events in TrackingServer and intents started on
 * Robolectric's shadow application. The class starts with the noLaunchPaywall remote config. After
 * each test, events, the billing store and the theme are reset.
 */
package app.settings

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.host.App
import app.host.MainActivity
import app.host.ScreenTestSupport
import app.host.ScreenTestSupport.await
import app.remoteconfig.model.PaywallConfig
import billing.client.BillingClientImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.FinderAppTheme
import prefs.KeyValueStore
import tracking.server.TrackingServer

/** The settings screen's jobs, opened from the main screen's toolbar. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    companion object {
        @JvmStatic
        @BeforeClass
        fun config() = ScreenTestSupport.remoteConfig(ScreenTestSupport.noLaunchPaywall)

        @JvmStatic
        @AfterClass
        fun reset() = ScreenTestSupport.reset()
    }

    @After
    fun clear() {
        // Clears events and purchases, and puts the theme back to SYSTEM, the option the theme
        // dialog test expects to find selected.
        TrackingServer.events.clear()
        BillingClientImpl.resetStore()
        runBlocking { rule.activity.settingsPrefs.setTheme(FinderAppTheme.SYSTEM) }
    }

    private fun openSettings() {
        // Settings opens only from the main screen, so the test first waits for its route pattern.
        waitFor { route() == "main_screen_start_style/{source}" }
        rule.onNodeWithContentDescription("Settings").performClick()
        // Waits for both the screen-shown event and the Theme row, so that later clicks find the
        // screen drawn.
        waitFor { logged("settings_screen_shown").isNotEmpty() && shown("Theme") }
    }

    @Test
    fun settingsShowTheirSectionsAndGetProLeadsToThePaywall() {
        openSettings()
        waitFor { shown("Get Pro") }
        for (text in listOf("System default", "Privacy policy", "Terms of use", "Contact support", "App version", "1.0")) {
            // Rows may lie below the fold, so each is scrolled into view before checking it.
            rule.onNodeWithText(text).performScrollTo().assertIsDisplayed()
        }
        rule.onNodeWithText("Get Pro").performScrollTo().performClick()
        waitFor { route() == "paywall_screen/{source}" }
        // The paywall route receives SETTINGS as its source argument.
        assertEquals("SETTINGS", rule.activity.navController.currentBackStackEntry?.arguments?.get("source").toString())
        assertEquals(1, logged("settings_get_pro_clicked").size)
    }

    @Test
    fun aProUserSeesTheProRow() {
        // A paid purchase of the default paywall SKU is recorded before settings opens, so the
        // screen starts out as Pro.
        BillingClientImpl.recordPurchase(rule.activity, PaywallConfig().skuId, pending = false)
        openSettings()
        waitFor { shown("You have Pro") }
        // No node with "Get Pro" exists at all, not just one scrolled out of view.
        assertTrue(rule.onAllNodes(hasText("Get Pro")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aChosenThemeIsSavedAndKeptAfterARestart() {
        openSettings()
        rule.onNodeWithText("Theme").performScrollTo().performClick()
        waitFor { shown("Choose a theme") }
        rule.onNodeWithText("Cancel").assertIsDisplayed()
        // Three selectable options: the first, System, is selected because of the reset in clear,
        // and the third is not.
        assertEquals(3, rule.onAllNodes(isSelectable()).fetchSemanticsNodes().size)
        rule.onAllNodes(isSelectable())[0].assertIsSelected()
        rule.onAllNodes(isSelectable())[2].assertIsNotSelected()
        rule.onNodeWithText("Dark").performClick()
        // Waits for the event and for the dialog to close, since the click does both.
        waitFor { logged("settings_theme_changed").isNotEmpty() && !shown("Choose a theme") }
        assertEquals("dark", logged("settings_theme_changed").single().getString("theme"))
        rule.onNodeWithText("Dark").assertIsDisplayed()
        // The app draws in the dark theme: its text in the dark theme's content colour.
        waitFor { textColor("Theme") == Color(0xFFE4E1E6) }
        // A new start of the app reads the theme the user chose.
        assertEquals(FinderAppTheme.DARK, SettingsPrefs(KeyValueStore(rule.activity)).themeFlow().value)
    }

    @Test
    fun theThemeDialogAndItsAnswerSurviveAConfigurationChange() {
        openSettings()
        rule.onNodeWithText("Theme").performScrollTo().performClick()
        waitFor { shown("Choose a theme") }
        // Recreating the activity must keep the dialog open, and a later choice must still be
        // saved.
        rule.activityRule.scenario.recreate()
        waitFor { shown("Choose a theme") }
        rule.onNodeWithText("Light").performClick()
        waitFor { logged("settings_theme_changed").isNotEmpty() }
        assertEquals(FinderAppTheme.LIGHT, rule.activity.settingsPrefs.themeFlow().value)
        waitFor { shown("Light") && !shown("Choose a theme") }
    }

    @Test
    fun privacyPolicyAndTermsOfUseOpenTheirPages() {
        openSettings()
        rule.onNodeWithText("Privacy policy").performScrollTo().performClick()
        waitFor { logged("privacy_policy_clicked").isNotEmpty() }
        assertEquals("settings", logged("privacy_policy_clicked").single().getString("source"))
        // Each click starts a view intent whose data is its page's URI.
        assertEquals(Uri.parse("https://docs.example/privacy-policy/privacy"), nextStarted().data)
        rule.onNodeWithText("Terms of use").performScrollTo().performClick()
        waitFor { logged("terms_of_use_clicked").isNotEmpty() }
        assertEquals(Uri.parse("https://docs.example/terms-of-use/terms"), nextStarted().data)
    }

    @Test
    fun contactSupportWritesTheSessionCountOrLogsThatNoMailAppIsThere() {
        openSettings()
        rule.onNodeWithText("Contact support").performScrollTo().performClick()
        // No app yet handles the mailto intent, so the first click logs client_not_found.
        waitFor { logged("settings_contact_support_client_not_found").isNotEmpty() }
        assertEquals(1, logged("settings_contact_support_clicked").size)
        val mailApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Mail" } }
        // Registers a mail app for a SENDTO mailto intent, so the second click resolves one.
        shadowOf(rule.activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp)
        rule.onNodeWithText("Contact support").performClick()
        waitFor { logged("settings_contact_support_client_resolved").isNotEmpty() }
        val mail = nextStarted()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val sessions = runBlocking { (rule.activity.application as App).sessionTracker.getSessionCount() }
        // The mail body holds the tracker's session count as "Sessions: N".
        assertEquals("Sessions: $sessions", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun route() = rule.activity.navController.currentBackStackEntry?.destination?.route

    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun textColor(text: String): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        // The semantics action fills the list with the node's text layout, which carries the
        // style's colour.
        rule.onNodeWithText(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.color
    }

    /**
     * Pops the next intent the application started, so each call returns a different one.
     */
    private fun nextStarted(): Intent = shadowOf(rule.activity.application).nextStartedActivity

    private fun logged(name: String) =
        TrackingServer.events.filter { it.getString("event_type") == name }.map { it.getJSONObject("event_properties") }

    private fun waitFor(condition: () -> Boolean) = rule.await(condition)
}
