package app.routes.back

/** Back: the screen before. */
object BackRoute
