package coroutine;

/**
 * The target a transformer step writes to; it declares nothing of its own.
 */
public interface StepTarget {
}
