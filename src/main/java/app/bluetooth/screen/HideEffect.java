package app.bluetooth.screen;

/**
 * Data-free screen effect used through its shared INSTANCE; equals is identity-based.
 */
public final class HideEffect implements ScreenEffect {
    public static final HideEffect INSTANCE = new HideEffect();
}
