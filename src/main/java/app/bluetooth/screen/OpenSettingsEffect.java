/*
 * Data-free screen effect reached through its shared INSTANCE; equality is by identity.
 */
package app.bluetooth.screen;

public final class OpenSettingsEffect implements ScreenEffect {
    public static final OpenSettingsEffect INSTANCE = new OpenSettingsEffect();
}
