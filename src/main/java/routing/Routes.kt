package routing

import compose.navigation.RouteInfo

// A graph's start route, as the copied builder code (NavHostLambda kinds 5 and 6) types it.

class RouteRequest(@JvmField val owner: Any, @JvmField val routeInfo: RouteInfo) {
    @JvmField
    var target: Any? = routeInfo.parent
}

class RouteTarget(@JvmField val target: Any?)
