/*
 * Checks that each dialog model survives writing to a Parcel and reading back through its CREATOR.
 * assertRoundTrip does the round trip, and the two tests feed it results and dialogs built with
 * and without optional parts.
 */
package app.dialog.model

import android.os.Parcel
import android.os.Parcelable
import app.host.R
import distance.ParameterizedText
import distance.TextStyle
import distance.UiTextParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogParcelTest {
    private fun <T : Parcelable> assertRoundTrip(value: T, creator: Parcelable.Creator<T>) {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Rewinds to the start; without this the reader would begin at the end of the written
        // data.
        parcel.setDataPosition(0)
        // The comparison goes through equals, so it only passes if the models compare by content.
        assertEquals(value, creator.createFromParcel(parcel))
        // The reader consumed exactly what was written.
        assertEquals(parcel.dataSize(), parcel.dataPosition())
        parcel.recycle()
    }

    /**
     * A text with a bold parameter, reused so parameterized text is covered in several slots.
     */
    private val styled = ParameterizedText(R.string.rate_app_title, listOf(UiTextParam("x", TextStyle.BOLD)))

    @Test
    fun resultsSurviveAParcel() {
        // The three results put a different kind of payload in each slot: an action button with no
        // text, a radio button holding text, and a radio button holding an enum value.
        assertRoundTrip(DialogResult(2, null, ActionButton(1)), DialogResult.CREATOR)
        assertRoundTrip(DialogResult(1, styled, RadioButton(styled)), DialogResult.CREATOR)
        assertRoundTrip(DialogResult(1, null, RadioButton(prefs.FinderAppTheme.DARK)), DialogResult.CREATOR)
    }

    @Test
    fun dialogsSurviveAParcel() {
        val withCancel = TextDialog(2, ParameterizedText(R.string.rate_app_title), DialogButton(1, ParameterizedText(R.string.rate_app_rate)),
            ParameterizedText(R.string.rate_app_message), DialogButton(2, ParameterizedText(R.string.rate_app_never)), 8)
        assertRoundTrip(withCancel, TextDialog.CREATOR)
        val withoutCancel = TextDialog(1, ParameterizedText(R.string.dialog_error_title), null, styled, null, 44)
        // Confirms the null cancel button is kept before the round trip checks that it also
        // survives the parcel.
        assertEquals(null, withoutCancel.cancelButton)
        assertRoundTrip(withoutCancel, TextDialog.CREATOR)
        // One checked and one unchecked radio button, one with a plain label and one with a styled
        // label.
        val radios = arrayListOf(DialogRadioButton(ParameterizedText(R.string.settings_theme), ActionButton(3), true),
            DialogRadioButton(styled, ActionButton(4), false))
        assertRoundTrip(RadioGroupDialog(1, ParameterizedText(R.string.settings_theme), DialogButton(0, ParameterizedText(R.string.dialog_ok)), styled, radios), RadioGroupDialog.CREATOR)
    }
}
