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
}
