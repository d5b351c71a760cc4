/*
 * A singleton TransitionProvider that turns off navigation animation: each of the four hooks
 * returns the Compose none transition. The pop variants call their forward counterpart first and
 * discard its result, so the parameter checks in enterTransition and exitTransition also run on
 * pop.
 */
package compose.navigation;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.AnimatedContentTransitionScope;

import app.ui.compose2.AppComposeUtilsKt;

/**
 * Compose 导航转场动画
 */
public final class ComposeTransitions implements TransitionProvider {
    /**
     * This shared instance is the class's only field.
     */
    public static final ComposeTransitions INSTANCE = new ComposeTransitions();

    @Override
    public final EnterTransition enterTransition(AnimatedContentTransitionScope scope) {
        AppComposeUtilsKt.checkParameterNotNull("<this>", scope);
        EnterTransition none = EnterTransition.Companion.getNone();
        return EnterTransition.Companion.getNone();
    }

    @Override
    public final ExitTransition popExitTransition(AnimatedContentTransitionScope scope) {
        AppComposeUtilsKt.checkParameterNotNull("$receiver", scope);
        // The result is discarded; none is returned either way.
        exitTransition(scope);
        return ExitTransition.Companion.getNone();
    }

    @Override
    public final ExitTransition exitTransition(AnimatedContentTransitionScope scope) {
        AppComposeUtilsKt.checkParameterNotNull("<this>", scope);
        ExitTransition none = ExitTransition.Companion.getNone();
        return ExitTransition.Companion.getNone();
    }

    @Override
    public final EnterTransition popEnterTransition(AnimatedContentTransitionScope scope) {
        AppComposeUtilsKt.checkParameterNotNull("$receiver", scope);
        enterTransition(scope);
        return EnterTransition.Companion.getNone();
    }
}
