package app.routes

/** Makes the routes that carry an argument, such as the paywall's. */
object RouteFactory
