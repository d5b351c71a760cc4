/*
 * Data-free screen event reached through its shared INSTANCE; equality is by identity.
 */
package app.bluetooth.screen;

public final class ScanStartedEvent implements ScreenEvent {
    public static final ScanStartedEvent INSTANCE = new ScanStartedEvent();
}
