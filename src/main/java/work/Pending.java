package work;

/**
 * Work waiting to be done; it declares nothing of its own.
 */
public interface Pending {
}
