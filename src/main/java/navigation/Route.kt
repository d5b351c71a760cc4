package navigation

/** A route to navigate to. */
typealias Route = compose.navigation.RouteDirection
