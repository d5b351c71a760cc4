package stream;

/**
 * A position in the parts being searched; it declares nothing of its own.
 */
public interface Cursor {
}
