/*
 * Data-free screen event reached through its shared INSTANCE; equality is by identity.
 */
package app.bluetooth.screen;

public final class RetryEvent implements ScreenEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
