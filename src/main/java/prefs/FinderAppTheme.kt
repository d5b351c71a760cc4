package prefs

import android.os.Parcel
import android.os.Parcelable
import app.host.R
import distance.ParameterizedText
import distance.Text

/**
 * The app's theme as the user chooses it in settings. It is the data of the theme dialog's radio
 * options, so it travels in parcels, by name.
 */
enum class FinderAppTheme(@JvmField val label: Int) : Parcelable {
    SYSTEM(R.string.theme_system),
    LIGHT(R.string.theme_light),
    DARK(R.string.theme_dark);

    /** The theme's name on screen. */
    fun asText(): Text = ParameterizedText(label)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FinderAppTheme> {
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<FinderAppTheme>(size)
        }
    }
}
