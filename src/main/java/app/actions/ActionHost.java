package app.actions;

/**
 * What the device screen's effects act through: its navigation and dialogs (app.navigation.ScreenHost).
 */
public interface ActionHost {
}
