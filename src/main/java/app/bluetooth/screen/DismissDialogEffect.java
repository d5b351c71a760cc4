package app.bluetooth.screen;

/**
 * Data-free screen effect exposed through a shared INSTANCE; equality is by identity.
 */
public final class DismissDialogEffect implements ScreenEffect {
    public static final DismissDialogEffect INSTANCE = new DismissDialogEffect();
}
