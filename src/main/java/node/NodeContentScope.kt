package node

/** A layout node's draw scope as a draw modifier gets it (drawscope.ContentDrawingScope): drawContent draws the node's content. */
interface NodeContentScope : drawscope.ContentDrawingScope {
    fun drawContent()
}
