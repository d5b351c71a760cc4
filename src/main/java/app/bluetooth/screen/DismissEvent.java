package app.bluetooth.screen;

/**
 * Data-free screen event used through its shared INSTANCE; equals is identity-based.
 */
public final class DismissEvent implements ScreenEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
