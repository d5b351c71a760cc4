package draw

import graphics.DrawCanvas

// A draw scope as the copied library code (app.nav.DragLambda kind 11) names it.

/** Where a node draws: its context gives the canvas. */
fun interface DrawArea {
    fun context(): DrawContext
}

fun interface DrawContext {
    fun canvas(): DrawCanvas
}
