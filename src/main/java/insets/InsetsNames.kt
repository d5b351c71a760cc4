package insets

import android.view.View

// Window insets under the names DispatchLambda's library kinds use.

/** Window insets. */
interface InsetsValue

/** Two insets combined. */
class CombinedInsets(@JvmField val first: InsetsValue, @JvmField val second: InsetsValue) : InsetsValue

/** Listens to a view's insets and its attachment. */
abstract class InsetsListener : View.OnAttachStateChangeListener, androidx.core.view.OnApplyWindowInsetsListener

/** The insets of a view: its listener and how many use it. */
class InsetsHolder(@JvmField val insetsListener: InsetsListener) {
    @JvmField var accessCount = 0
}
