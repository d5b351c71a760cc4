package navtypes

import android.os.Bundle
import androidx.navigation.NavType
import app.model.SourceValue

/** The navigation type of the main screen's source argument: the enum's name in the route. */
object ArgType : NavType<SourceValue?>(isNullableAllowed = false) {
    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): SourceValue? = bundle.getSerializable(key) as SourceValue?

    override fun parseValue(value: String): SourceValue = SourceValue.valueOf(value)

    override fun put(bundle: Bundle, key: String, value: SourceValue?) = bundle.putSerializable(key, value)

    fun readValue(bundle: Bundle?, key: String): SourceValue? = bundle?.let { get(it, key) }
}
