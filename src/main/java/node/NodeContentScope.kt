package node

/** A layout node's draw scope as a draw modifier gets it (b0.e_2): drawContent draws the node's content. */
interface NodeContentScope : b0.e_2 {
    fun drawContent()
}
