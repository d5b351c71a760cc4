/*
 * Read-only access to a destination's back stack entry, navigation controller and NavEntry.
 */
package navigation;

import androidx.navigation.NavBackStackEntry;
import compose.navigation.NavEntry;
import androidx.navigation.NavController;

public interface DestinationEntry {
    NavBackStackEntry getBackStackEntry();

    NavController getNavController();

    NavEntry getDestination();
}
