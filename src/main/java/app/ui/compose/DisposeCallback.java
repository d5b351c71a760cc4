package app.ui.compose;

/**
 * One shared instance with no state; draw casts the scope to node.NodeContentScope, so any other scope type
 * throws ClassCastException.
 */
public final class DisposeCallback implements DrawCallback {
    public static final DisposeCallback instance;

    static {
        instance = new DisposeCallback();
    }

    @Override
    public final void draw(final drawscope.ContentDrawingScope scope) {
        ((node.NodeContentScope)scope).drawContent();
    }
}
