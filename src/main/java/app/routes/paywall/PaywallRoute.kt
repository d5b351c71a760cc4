package app.routes.paywall

/** The paywall. */
object PaywallRoute
