/*
 * Data-free screen event reached through its shared INSTANCE; equality is by identity.
 */
package app.bluetooth.screen;

public final class PermissionRequestedEvent implements ScreenEvent {
    public static final PermissionRequestedEvent INSTANCE = new PermissionRequestedEvent();
}
