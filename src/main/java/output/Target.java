package output;

/**
 * The target a step delivers to; it declares nothing of its own.
 */
public interface Target {
}
