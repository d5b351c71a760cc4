package compose.navigation;

/**
 * How a destination is shown; a TransitionProvider also animates the change.
 */
public interface NavDestination {
}
