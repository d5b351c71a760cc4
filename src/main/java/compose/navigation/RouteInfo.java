/*
 * A route that also exposes its parent direction and its arguments, both as a list and as a map.
 */
package compose.navigation;

import java.util.List;
import java.util.Map;

public interface RouteInfo extends Route, Direction {
    Direction getParent();
    List getArgumentList();
    Map getArgumentMap();
}
