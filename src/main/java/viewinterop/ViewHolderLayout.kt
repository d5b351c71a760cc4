package viewinterop

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** Holds an Android [view] inside a composition; [drawing] is set while it draws into the composition's canvas. */
class ViewHolderLayout(context: Context, val view: View) : FrameLayout(context) {
    @JvmField
    var drawing = false
}
