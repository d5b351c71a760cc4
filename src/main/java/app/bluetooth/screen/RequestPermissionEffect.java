/*
 * Data-free screen effect reached through its shared INSTANCE; equality is by identity.
 */
package app.bluetooth.screen;

public final class RequestPermissionEffect implements ScreenEffect {
    public static final RequestPermissionEffect INSTANCE = new RequestPermissionEffect();
}
