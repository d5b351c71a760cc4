package app.navigation.host

import app.navigation.NavigationController

/** The main screen's navigation. */
class NavigationHost : NavigationController()
