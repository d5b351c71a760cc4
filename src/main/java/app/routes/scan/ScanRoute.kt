package app.routes.scan

/** The search screen. */
object ScanRoute
