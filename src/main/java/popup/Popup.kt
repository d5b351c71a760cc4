package popup

import android.app.Dialog
import android.content.Context
import android.widget.FrameLayout
import platform.CompositionHandle

/** The view a popup's content is composed in. */
class PopupLayoutView(context: Context) : FrameLayout(context) {
    @JvmField
    var compositionHandle: CompositionHandle? = null
}

/** The window a popup shows [layout] in. */
class PopupDialog(context: Context, @JvmField val layout: PopupLayoutView) : Dialog(context)
