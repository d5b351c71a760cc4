package app.dialog.model;

/**
 * Style of a dialog button. It is parcelled by name.
 */
public enum ButtonStyle {
    ACCENT
}
