package navigation;

import androidx.navigation.NavBackStackEntry;
import compose.navigation.NavEntry;
import w1.r_2;

/**
 * Gives access to the back stack entry, the controller and the destination a screen is shown for.
 */
public interface DestinationEntry {
    NavBackStackEntry getBackStackEntry();

    r_2 getNavController();

    NavEntry getDestination();
}
