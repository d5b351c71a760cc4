package compose.navigation;

/**
 * The style a destination declares for itself.
 */
public interface NavType extends NavDestination {
}
