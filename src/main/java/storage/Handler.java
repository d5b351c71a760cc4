package storage;

/**
 * The handler an AppCache is made with; it declares nothing of its own.
 */
public interface Handler {
}
