package stream;

/**
 * A source a step reads from; it declares nothing of its own.
 */
public interface Source {
}
