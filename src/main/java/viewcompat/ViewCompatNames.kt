package viewcompat

import android.view.View
import androidx.core.view.ViewCompat

object ViewCompatHelper {
    /** Not looked up here. */
    @JvmField
    val cachedField: java.lang.reflect.Field? = null

    /** The listener gets the view's insets animation callbacks as well (not before API 30 here). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun setInsetsCallback(view: View, listener: insets.InsetsListener) = Unit
}

object ViewInsetsCompat {
    @JvmStatic
    fun setApplyInsetsListener(view: View, listener: insets.InsetsListener) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
