package stream;

/**
 * A delta stream; it declares nothing of its own.
 */
public interface DeltaStream {
}
