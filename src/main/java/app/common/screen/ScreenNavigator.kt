package app.common.screen

/** The navigator a destination hands to its screen's content. */
interface ScreenNavigator
