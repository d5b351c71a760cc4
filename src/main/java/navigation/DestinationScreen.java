/*
 * Destination wrapper for screens shown inside an animated container. It holds the NavEntry, back
 * stack entry, NavController and dependencies function that DestinationBase works with, and also
 * acts as an AnimatedVisibilityScope. getTransition forwards to the scope given at construction.
 * Animation code handed this object therefore sees the enclosing container's enter and exit
 * transition rather than a new one.
 */
package navigation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.Transition;
import androidx.navigation.NavBackStackEntry;
import compose.navigation.NavEntry;
import kotlin.jvm.functions.Function3;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationScreen extends DestinationBase implements AnimatedVisibilityScope {

    public final NavEntry destination;

    public final NavBackStackEntry backStackEntry;

    public final NavController navController;

    public final Function3 dependencies;

    /**
     * The enclosing scope that getTransition delegates to; it is held for the object's whole life.
     */
    public final AnimatedVisibilityScope animatedVisibilityScope;

    /**
     * Every reference argument is passed to Intrinsics.checkNotNullParameter before any field is set. The fields are
     * final, so the entry that arguments are parsed from never changes.
     */
    public DestinationScreen(NavEntry destination, NavBackStackEntry navBackStackEntry, NavController navController, AnimatedVisibilityScope animatedVisibilityScope, Function3 dependenciesContainerBuilder) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "animatedVisibilityScope");
        Intrinsics.checkNotNullParameter(dependenciesContainerBuilder, "dependenciesContainerBuilder");
        this.destination = destination;
        this.backStackEntry = navBackStackEntry;
        this.navController = navController;
        // The builder argument becomes dependencies, which getDependencies returns for
        // DestinationBase.renderContent to invoke with the remembered content.
        this.dependencies = dependenciesContainerBuilder;
        this.animatedVisibilityScope = animatedVisibilityScope;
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

    @Override
    public final Function3 getDependencies() {
        return this.dependencies;
    }

    /**
     * Returns the outer scope's transition itself, so enter and exit state reflect the container
     * this screen sits in.
     */
    @Override
    public final Transition<EnterExitState> getTransition() {
        return this.animatedVisibilityScope.getTransition();
    }
}
