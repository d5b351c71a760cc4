/*
 * Four transition hooks a destination supplies for forward and pop navigation. ComposableLookup
 * casts destinations to this type and picks one hook by its kind.
 */
package compose.navigation;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.AnimatedContentTransitionScope;

public interface TransitionProvider extends NavDestination {
    EnterTransition enterTransition(AnimatedContentTransitionScope scope);
    ExitTransition popExitTransition(AnimatedContentTransitionScope scope);
    ExitTransition exitTransition(AnimatedContentTransitionScope scope);
    EnterTransition popEnterTransition(AnimatedContentTransitionScope scope);
}
