/*
 * Data-free screen event reached through its shared INSTANCE; equality is by identity.
 */
package app.bluetooth.screen;

public final class ScanStoppedEvent implements ScreenEvent {
    public static final ScanStoppedEvent INSTANCE = new ScanStoppedEvent();
}
