package app.bluetooth.screen;

import mvi.UiState;

/**
 * Supertype of all screen states; every state must supply a title text.
 */
public interface ScreenState extends UiState {
    /**
     * Gets the screen title text.
     *
     * @return The screen title text.
     */
    String getScreenTitleText();
}
