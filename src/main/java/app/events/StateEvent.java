package app.events;

/**
 * An event that a state Listener handles; it declares nothing of its own.
 */
public interface StateEvent {
}
