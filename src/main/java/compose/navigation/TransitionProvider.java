package compose.navigation;

import animation.EnterTransition;
import animation.ExitTransition;
import animation.TransitionScope;

/**
 * ComposableLookup picks one of these four by its kind field.
 */
public interface TransitionProvider extends NavDestination {
    EnterTransition enterTransition(TransitionScope scope);
    ExitTransition popExitTransition(TransitionScope scope);
    ExitTransition exitTransition(TransitionScope scope);
    EnterTransition popEnterTransition(TransitionScope scope);
}
