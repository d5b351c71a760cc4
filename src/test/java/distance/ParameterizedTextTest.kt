/*
 * Resolves ParameterizedText inside a composition: a string resource with no params, and a format
 * string filled from UiTextParam values whose styles do not appear in the result.
 */
package distance

import android.content.res.Resources
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.host.MainActivity
import app.host.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParameterizedTextTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun resolvesWithAndWithoutParams() {
        // A framework string "%1$s %2$s": the params fill it in list order, their style aside.
        val format = Resources.getSystem().getIdentifier("fileSizeSuffix", "string", "android")
        val texts = mutableListOf<String>()
        rule.activity.setContent {
            // A plain resource with no params resolves to its text.
            texts += ParameterizedText(R.string.dialog_ok).resolve(currentComposer)
            texts += ParameterizedText(format, listOf(UiTextParam("12", TextStyle.BOLD), UiTextParam("MB", TextStyle.NORMAL))).resolve(currentComposer)
        }
        rule.waitForIdle()
        // Only the first two are checked, since the content may compose more than once and append
        // again.
        assertEquals(listOf("OK", "12 MB"), texts.take(2))
    }
}
