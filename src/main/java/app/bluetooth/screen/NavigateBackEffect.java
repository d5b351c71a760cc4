/*
 * Data-free screen effect reached through its shared INSTANCE; equality is by identity.
 */
package app.bluetooth.screen;

public final class NavigateBackEffect implements ScreenEffect {
    public static final NavigateBackEffect INSTANCE = new NavigateBackEffect();
}
