package app.ui.compose;

/**
 * Holds one callback and forwards each draw call to the callback's draw.
 */
public final class DrawModifierWrapper implements drawscope.DrawModifier {
    public final DrawCallback drawer;

    public DrawModifierWrapper(final DrawCallback drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void draw(final drawscope.ContentDrawingScope scope) {
        this.drawer.draw(scope);
    }
}
