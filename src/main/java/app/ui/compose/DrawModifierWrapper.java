package app.ui.compose;

/**
 * Holds one callback and forwards each d call to its draw.
 */
public final class DrawModifierWrapper implements W.e_2 {
    public final DrawCallback drawer;

    public DrawModifierWrapper(final DrawCallback drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void d(final b0.e_2 scope) {
        this.drawer.draw(scope);
    }
}
