/*
 * Destination wrapper without an animation scope. It holds the same NavEntry, back stack entry,
 * NavController and dependencies function as DestinationScreen, minus the AnimatedVisibilityScope.
 * The values are set once in the constructor and returned unchanged by the getters that
 * DestinationBase reads for renderContent and argument parsing.
 */
package navigation;

import androidx.navigation.NavBackStackEntry;
import compose.navigation.NavEntry;
import kotlin.jvm.functions.Function3;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleDestinationScreen extends DestinationBase {

    public final NavEntry destination;

    public final NavBackStackEntry backStackEntry;

    public final NavController navController;

    public final Function3 dependencies;

    /**
     * Each argument is checked non-null before any field is assigned, so a null throws before this
     * object holds partial state. Because the fields are final, the lazy argument parse always
     * reads the entry given here.
     */
    public SimpleDestinationScreen(NavEntry destination, NavBackStackEntry navBackStackEntry, NavController navController, Function3 dependenciesContainerBuilder) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(dependenciesContainerBuilder, "dependenciesContainerBuilder");
        this.destination = destination;
        this.backStackEntry = navBackStackEntry;
        this.navController = navController;
        this.dependencies = dependenciesContainerBuilder;
    }

    @Override
    public final NavBackStackEntry getBackStackEntry() {
        return this.backStackEntry;
    }

    @Override
    public final NavController getNavController() {
        return this.navController;
    }

    @Override
    public final NavEntry getDestination() {
        return this.destination;
    }

    /**
     * Returned to DestinationBase.renderContent, which calls it with the remembered content and
     * the composer.
     */
    @Override
    public final Function3 getDependencies() {
        return this.dependencies;
    }
}
