/*
 * Data-free screen event; code uses the shared INSTANCE, and equality is by identity.
 */
package app.bluetooth.screen;

public final class ConfirmEvent implements ScreenEvent {
    public static final ConfirmEvent INSTANCE = new ConfirmEvent();
}
