package tracking;

/**
 * Told the base route of each destination that is composed.
 */
public interface RouteListener {
    Object onRoute(String baseRoute);
}
