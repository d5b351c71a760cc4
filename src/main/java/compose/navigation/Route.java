package compose.navigation;

/**
 * A navigation target with its full route.
 */
public interface Route {
    String getRoute();
}
