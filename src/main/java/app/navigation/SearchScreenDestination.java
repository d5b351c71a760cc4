/*
 * Registers the search screen under the plain route "search_screen" with no arguments. Composing
 * it wraps the NavController in a NavigatorImpl and hands it to the search screen; nothing is read
 * from the bundle.
 */
package app.navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavHostController;

import app.nav.NavigatorImpl;
import app.ui.UiUtilsKt;
import app.ui.compose.RenderLambda;

import compose.navigation.NavType;
import compose.navigation.TransitionDefaults;

import java.util.List;

import kotlin.Unit;

import navhelpers.EmptyArgumentList;

import navigation.NavGraphBuilder;

/**
 * The search screen: it checks permission, location and Bluetooth, then lists the devices nearby.
 */
public final class SearchScreenDestination implements AppDestination {

    public static final SearchScreenDestination INSTANCE = new SearchScreenDestination();

    public static final String ROUTE = "search_screen";

    @Override
    public void navigate(NavGraphBuilder builder, Composer composer, int $changed) {
        final Composer $composer = composer;
        $composer.startRestartGroup(-1825420386);
        // Draws when bit 1 of $changed forces it or the composer is not skipping, else keeps the
        // last output.
        if (($changed & 1) != 0 || !$composer.getSkipping()) {
            UiUtilsKt.SearchScreen(new NavigatorImpl((NavHostController) builder.getNavController()), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // When the group may recompose on its own, the RenderLambda reruns navigate with the
            // same builder and $changed.
            scope.updateScope(new RenderLambda(this, builder, $changed, 26));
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
        return Unit.INSTANCE;
    }

    /**
     * Both route getters return ROUTE, since this route carries no placeholder.
     */
    @Override
    public String getRoute2() {
        return ROUTE;
    }

    @Override
    public String getName() {
        return ROUTE;
    }
}
