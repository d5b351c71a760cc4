package mvi;

/**
 * A one-off effect that a StateViewModel sends to its screen.
 */
public interface UiEffect {
}
