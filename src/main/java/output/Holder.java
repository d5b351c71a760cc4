package output;

/**
 * Holds the parts a step works with; it declares nothing of its own.
 */
public interface Holder {
}
