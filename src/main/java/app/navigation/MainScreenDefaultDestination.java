/*
 * Destination whose route carries one mandatory source argument. navigate fetches a
 * ScreenViewModel through the builder and hands it to NavHostScreen, skipping that work when the
 * builder is unchanged and the composer may skip. getArguments declares source with the ARG_ZERO
 * initializer, and parseArguments reads it back from the Bundle into ScreenArgs. getRoute2 gives
 * the bare route string, getName the ROUTE constant.
 */
package app.navigation;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Tc;

import kotlin.jvm.internal.Reflection;

import app.compose.support.AppHelpersKt;
import app.model.SourceValue;
import app.screens.ScreenArgs;
import app.screens.ScreenViewModel;
import app.ui.UiUtilsKt;
import app.ui.compose.RenderLambda;

import compose.navigation.NavType;
import compose.navigation.TransitionDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import navhelpers.NavArgumentsKt;

import navigation.DestinationBase;
import navigation.NavGraphBuilder;

import navtypes.ArgType;

public final class MainScreenDefaultDestination implements AppDestination {

    public static final MainScreenDefaultDestination INSTANCE = new MainScreenDefaultDestination();

    public static final String ROUTE = Tc.q("main_screen_default_style", "/{source}");

    @Override
    public void navigate(NavGraphBuilder builder, Composer screenEvent, int $changed) {
        int $dirty;
        final Composer $composer = screenEvent;
        $composer.startRestartGroup(-1325138236);
        // When the low bits of $changed carry nothing about the builder, the composer is asked: 4
        // marks it changed, 2 unchanged.
        if (($changed & 14) == 0) {
            $dirty = ($changed | ($composer.changed(builder) ? 4 : 2));
        } else {
            $dirty = $changed;
        }
        // content is skipped only when the builder is unchanged and the composer may skip
        if (($dirty & 11) != 2 || !$composer.getSkipping()) {
            UiUtilsKt.NavHostScreen(
                    (ScreenViewModel) ((DestinationBase) builder).renderContent($composer)
                            .get(Reflection.getOrCreateKotlinClass(ScreenViewModel.class)),
                    $composer, 0
            );
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderLambda(this, builder, $changed, 24));
        }
    }

    @Override
    public List getArguments() {
        return AppHelpersKt.singletonListOf(NavArgumentsKt.navArgument("source", NavArgumentInit.ARG_ZERO));
    }

    @Override
    public NavType getDestination() {
        // Uses the default transition, unlike the start destination, which returns SourceNavType.
        return TransitionDefaults.DEFAULT;
    }

    @Override
    public Object parseArguments(Bundle bundle) {
        final SourceValue source = (SourceValue) ArgType.INSTANCE.readValue(bundle, "source");
        // A missing source is an error rather than a default, so any navigation to this route must
        // supply it.
        if (source != null) {
            return new ScreenArgs(source);
        } else {
            throw new RuntimeException("'source' argument is mandatory, but was not present!");
        }
    }

    @Override
    public String getRoute2() {
        return "main_screen_default_style";
    }

    @Override
    public String getName() {
        return ROUTE;
    }
}
