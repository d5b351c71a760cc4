package platform

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import dragdrop.DropNode
import nodes.NodeOwner

// The view hosting a composition as the copied library code (app.nav.FocusRunnable, DragLambda) names it.

open class ComposeHostView(context: Context) : View(context), NodeOwner {
    /** Holds the Android views placed in the composition. */
    @get:JvmName("getAndroidViewsHandler\$ui_release")
    val androidViewsHandler = FrameLayout(context)

    val dragAndDropManager = DragDropManager()
}

/** The nodes that accepted the drag in progress. */
class DragDropManager {
    @JvmField
    val targets = mutableSetOf<DropNode>()
}
