package dragdrop

import android.view.DragEvent
import nodes.NodeOwner
import nodes.TraversableNode

// Drag and drop as the copied library code (app.nav.DragLambda kinds 9 and 10) names it.

/** A drag event as the drop nodes see it. */
class DropEvent(@JvmField val event: DragEvent)

/** A node that may take part in a drop; [owner] is the view hosting it. */
abstract class DropNode(@JvmField var owner: NodeOwner?) {
    abstract fun acceptTransfer(event: DropEvent): Boolean
}

/** A drop node that covers the rectangle [left], [top], [right], [bottom] in its owner. */
abstract class DropTargetNode(
    owner: NodeOwner?,
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) : DropNode(owner), TraversableNode
