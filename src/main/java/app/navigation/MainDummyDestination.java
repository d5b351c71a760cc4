/*
 * Placeholder start destination that takes no arguments, uses the default transition and gives the
 * same fixed string as both route and name. navigate renders a restartable container and registers
 * itself for recomposition.
 */
package app.navigation;

import android.os.Bundle;

import app.ui.UiUtilsKt;
import app.ui.compose.RenderLambda;

import compose.navigation.NavDestination;
import compose.navigation.NavEntry;
import compose.navigation.NavType;
import compose.navigation.TransitionDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import kotlin.Unit;

import navhelpers.EmptyArgumentList;

import navigation.NavGraphBuilder;

public final class MainDummyDestination implements AppDestination, NavEntry, NavDestination {

    public static final MainDummyDestination INSTANCE = new MainDummyDestination();

    @Override
    public void navigate(NavGraphBuilder builder, Composer screenEvent, int $changed) {
        final Composer $composer = screenEvent;
        $composer.startRestartGroup(-1067547196);
        // Bit 1 of $changed forces the content to run; otherwise it is skipped while the composer
        // allows skipping, since the content reads nothing from the builder.
        if (($changed & 1) != 0 || !$composer.getSkipping()) {
            UiUtilsKt.RestartableContainer($composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = $composer.endRestartGroup();
        // A null scope means nothing can restart this group; otherwise the scope gets a
        // RenderLambda holding this destination, the builder and $changed.
        if (scope != null) {
            scope.updateScope(new RenderLambda(this, builder, $changed, 23));
        }
    }

    @Override
    public List getArguments() {
        return EmptyArgumentList.INSTANCE;
    }

    @Override
    public NavType getDestination() {
        return TransitionDefaults.DEFAULT;
    }

    @Override
    public Object parseArguments(Bundle bundle) {
        // With no arguments declared, parsing ignores the bundle and yields Unit.
        return Unit.INSTANCE;
    }

    @Override
    public String getRoute2() {
        return "main_dummy_start_destination";
    }

    @Override
    public String getName() {
        return "main_dummy_start_destination";
    }
}
