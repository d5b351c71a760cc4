/*
 * Data-free screen event reached through its shared INSTANCE; equality is by identity.
 */
package app.bluetooth.screen;

public final class LocationRetryEvent implements ScreenEvent {
    public static final LocationRetryEvent INSTANCE = new LocationRetryEvent();
}
