package app.routes.home

/** The main screen. */
object HomeRoute
