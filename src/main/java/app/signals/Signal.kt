package app.signals

/** Something the main screen is told from outside. */
interface Signal
