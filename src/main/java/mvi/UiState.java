package mvi;

/**
 * A screen's state, as a StateViewModel holds it.
 */
public interface UiState {
}
