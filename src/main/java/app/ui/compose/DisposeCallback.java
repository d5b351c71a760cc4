package app.ui.compose;

/**
 * One shared instance with no state; draw casts the scope to o0.I_2, so any other scope type
 * throws ClassCastException.
 */
public final class DisposeCallback implements DrawCallback {
    public static final DisposeCallback instance;

    static {
        instance = new DisposeCallback();
    }

    @Override
    public final void draw(final b0.e_2 scope) {
        ((o0.I_2)scope).a();
    }
}
