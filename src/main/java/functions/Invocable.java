package functions;

/**
 * Marks a type that can be invoked; it declares nothing of its own.
 */
public interface Invocable {
}
