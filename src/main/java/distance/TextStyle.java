package distance;

/**
 * Style of one format argument. It is parcelled by name.
 */
public enum TextStyle {
    NORMAL,
    BOLD
}
