package app.bluetooth.screen;

/**
 * Supertype of what the device screen and the system tell its view model.
 */
public interface ScreenEvent {
}
