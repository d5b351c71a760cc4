package graph

import compose.navigation.RouteInfo
import compose.navigation.ScreenContext
import functions.ScreenContent
import navgraph.GraphBuilder
import navgraph.HostController
import routing.RouteTarget

/** The copied graph builder's step that adds a graph's destinations; the app's graph is built by RouteView. */
object UiHelpers {
    @JvmStatic
    fun addScreens(builder: GraphBuilder, context: ScreenContext, routeInfo: RouteInfo, controller: HostController, content: ScreenContent, target: RouteTarget) {
        throw UnsupportedOperationException("The app's graph is built by app.routing.ui.RouteView")
    }

    /** Whether [offset] (x and y packed as by measure.Dimens.offset) lies in the node's rectangle. */
    @JvmStatic
    fun hitTest(node: dragdrop.DropTargetNode, offset: Long): Boolean {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return x >= node.left && x < node.right && y >= node.top && y < node.bottom
    }
}
