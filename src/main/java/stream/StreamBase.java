package stream;

/**
 * The base that the delta-stream interfaces share; it declares nothing.
 */
public interface StreamBase {
}
