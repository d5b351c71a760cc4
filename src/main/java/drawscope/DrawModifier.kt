package drawscope

/** A draw modifier as the compiled code names it: draw draws it in the scope. */
interface DrawModifier {
    fun draw(scope: ContentDrawingScope)
}
