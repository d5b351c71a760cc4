/*
 * Returns a navigation destination's enter or exit transition as a one-argument Kotlin function.
 * The constructor fixes kind and the destination. invoke casts its argument to an
 * AnimatedContentTransitionScope and sends it by kind to one of four resolvers. Each resolver
 * checks kind again, casts the destination to TransitionProvider and calls one of its transition
 * methods. The result: kind 0 gives exitTransition, 1 gives enterTransition, 2 gives
 * popExitTransition, and any other value gives popEnterTransition.
 */
package compose.navigation;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

import app.ui.compose2.AppComposeUtilsKt;

import kotlin.jvm.internal.Lambda;

public final class ComposableLookup extends Lambda implements Function1 {
    /**
     * Only 0, 1 and 2 are matched explicitly; every other value takes the pop-enter path.
     */
    public final int kind;
    /**
     * Must be a TransitionProvider when a resolver runs, or the cast throws ClassCastException.
     */
    public final NavDestination destination;

    /**
     * The parameters come destination first, then kind, which is the reverse of the field order.
     */
    public ComposableLookup(NavDestination navDestination, int i) {
        super(1);
        this.kind = i;
        this.destination = navDestination;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a scope fails its cast with ClassCastException before any
        // resolver runs.
        switch (kind) {
            case 0:
                final AnimatedContentTransitionScope exitScope = (AnimatedContentTransitionScope) obj;
                return resolveExit(exitScope);
            case 1:
                final AnimatedContentTransitionScope enterScope = (AnimatedContentTransitionScope) obj;
                return resolveEnter(enterScope);
            case 2:
                final AnimatedContentTransitionScope popExitScope = (AnimatedContentTransitionScope) obj;
                return resolvePopExit(popExitScope);
            default:
                final AnimatedContentTransitionScope popEnterScope = (AnimatedContentTransitionScope) obj;
                return resolvePopEnter(popEnterScope);
        }
    }

    /**
     * invoke reaches this only with kind 0, which selects exitTransition. A call with any other
     * kind would select popExitTransition.
     */
    private final ExitTransition resolveExit(AnimatedContentTransitionScope scope) {
        int switchResult = 0;

        switch (kind) {
            case 0:
                switchResult = 1;
                break;
            default:
                switchResult = 2;
                break;
        }
        switch (switchResult) {
            case 1:
                AppComposeUtilsKt.checkParameterNotNull("$this$composable", scope);
                return ((TransitionProvider) destination).exitTransition(scope);
            default:
                AppComposeUtilsKt.checkParameterNotNull("$this$composable", scope);
                return ((TransitionProvider) destination).popExitTransition(scope);
        }
    }

    /**
     * invoke calls this only with kind 1, so it returns enterTransition. Any other kind would
     * select popEnterTransition.
     */
    private final EnterTransition resolveEnter(AnimatedContentTransitionScope scope) {
        int switchResult = 0;

        switch (kind) {
            case 1:
                switchResult = 1;
                break;
            default:
                switchResult = 2;
                break;
        }
        switch (switchResult) {
            case 1:
                AppComposeUtilsKt.checkParameterNotNull("$this$composable", scope);
                return ((TransitionProvider) destination).enterTransition(scope);
            default:
                AppComposeUtilsKt.checkParameterNotNull("$this$composable", scope);
                return ((TransitionProvider) destination).popEnterTransition(scope);
        }
    }

    /**
     * invoke calls this with kind 2. Since 2 is not 0, the second branch runs and
     * popExitTransition is returned.
     */
    private final ExitTransition resolvePopExit(AnimatedContentTransitionScope scope) {
        int switchResult = 0;

        switch (kind) {
            case 0:
                switchResult = 1;
                break;
            default:
                switchResult = 2;
                break;
        }
        switch (switchResult) {
            case 1:
                AppComposeUtilsKt.checkParameterNotNull("$this$composable", scope);
                return ((TransitionProvider) destination).exitTransition(scope);
            default:
                AppComposeUtilsKt.checkParameterNotNull("$this$composable", scope);
                return ((TransitionProvider) destination).popExitTransition(scope);
        }
    }

    /**
     * invoke calls this for kinds other than 0, 1 and 2, for example 3. Since kind is not 1,
     * popEnterTransition is returned.
     */
    private final EnterTransition resolvePopEnter(AnimatedContentTransitionScope scope) {
        int switchResult = 0;

        switch (kind) {
            case 1:
                switchResult = 1;
                break;
            default:
                switchResult = 2;
                break;
        }
        switch (switchResult) {
            case 1:
                AppComposeUtilsKt.checkParameterNotNull("$this$composable", scope);
                return ((TransitionProvider) destination).enterTransition(scope);
            default:
                AppComposeUtilsKt.checkParameterNotNull("$this$composable", scope);
                return ((TransitionProvider) destination).popEnterTransition(scope);
        }
    }
}
