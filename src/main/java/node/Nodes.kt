package node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** A modifier node, as the library copies in app/ui/compose name it. */
abstract class ModifierNodeBase

/** A layout node's draw scope: draws the node's content under what it draws. */
class NodeDrawScope(private val content: ContentDrawScope, @JvmField val canvasScope: drawscope.CanvasDrawingScope) :
    drawscope.DrawingScope(content), drawscope.ContentDrawingScope {
    fun drawContent() = content.drawContent()
}
