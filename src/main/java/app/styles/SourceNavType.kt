/*
 * Supplies the navigation transitions of the main screen's start style. Entering uses the scope's
 * fade-in spec, and exit, pop enter and pop exit are each a plain 700 ms fade.
 */
package app.styles

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import app.compose.support.createFadeInSpec
import compose.navigation.NavType
import compose.navigation.TransitionProvider

/** The main screen's start style: it fades and slides in; the other transitions are the NavHost's. */
object SourceNavType : NavType, TransitionProvider {
    /**
     * This is the only transition not built here: its spec comes from createFadeInSpec on the same
     * scope.
     */
    override fun enterTransition(scope: AnimatedContentTransitionScope<*>): EnterTransition = scope.createFadeInSpec()

    override fun exitTransition(scope: AnimatedContentTransitionScope<*>): ExitTransition = fadeOut(tween(700))

    /**
     * Coming back to this screen fades it in over the same 700 ms that its exit takes.
     */
    override fun popEnterTransition(scope: AnimatedContentTransitionScope<*>): EnterTransition = fadeIn(tween(700))

    override fun popExitTransition(scope: AnimatedContentTransitionScope<*>): ExitTransition = fadeOut(tween(700))
}
