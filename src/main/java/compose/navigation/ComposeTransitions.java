package compose.navigation;

import animation.EnterTransition;
import animation.ExitTransition;
import animation.TransitionScope;

import app.ui.compose2.AppComposeUtilsKt;

/**
 * Compose 导航转场动画
 */
public final class ComposeTransitions implements TransitionProvider {
    /**
     * Every transition here is NONE, so navigating switches screens with no animation.
     */
    public static final ComposeTransitions INSTANCE = new ComposeTransitions();

    @Override
    public final EnterTransition enterTransition(TransitionScope scope) {
        AppComposeUtilsKt.checkParameterNotNull("<this>", scope);
        EnterTransition none = EnterTransition.NONE;
        return EnterTransition.NONE;
    }

    @Override
    public final ExitTransition popExitTransition(TransitionScope scope) {
        AppComposeUtilsKt.checkParameterNotNull("$receiver", scope);
        // The pop variants call their forward counterpart, discard its result and still return
        // NONE.
        exitTransition(scope);
        return ExitTransition.NONE;
    }

    @Override
    public final ExitTransition exitTransition(TransitionScope scope) {
        AppComposeUtilsKt.checkParameterNotNull("<this>", scope);
        ExitTransition none = ExitTransition.NONE;
        return ExitTransition.NONE;
    }

    @Override
    public final EnterTransition popEnterTransition(TransitionScope scope) {
        AppComposeUtilsKt.checkParameterNotNull("$receiver", scope);
        enterTransition(scope);
        return EnterTransition.NONE;
    }
}
