/*
 * Marker interface with no members that ties the screen's effect classes to UiEffect.
 */
package app.bluetooth.screen;

import mvi.UiEffect;

public interface ScreenEffect extends UiEffect {
}
