/*
 * Destination for the start style, declaring one mandatory source argument and using SourceNavType
 * as its destination type. navigate pulls a ScreenViewModel from the builder and renders
 * NavHostRoot with it, skipping when the builder is unchanged and the composer may skip.
 * parseArguments turns the Bundle's source value into ScreenArgs and throws when it is absent.
 */
package app.navigation;

import android.os.Bundle;

import kotlin.jvm.internal.Reflection;

import app.compose.support.AppHelpersKt;
import app.model.SourceValue;
import app.screens.ScreenArgs;
import app.screens.ScreenViewModel;
import app.styles.SourceNavType;
import app.ui.UiUtilsKt;
import app.ui.compose.RenderLambda;

import compose.navigation.NavType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import navhelpers.NavArgumentsKt;

import navigation.DestinationBase;
import navigation.NavGraphBuilder;

import navtypes.ArgType;

public final class MainScreenStartDestination implements AppDestination {

    public static final MainScreenStartDestination INSTANCE = new MainScreenStartDestination();

    /**
     * Full route with a {source} placeholder; getRoute2 returns only the part before the slash.
     */
    public static final String ROUTE = "main_screen_start_style/{source}";

    public static final SourceNavType SOURCE_TYPE = SourceNavType.INSTANCE;

    @Override
    public void navigate(NavGraphBuilder builder, Composer screenEvent, int $changed) {
        final Composer $composer = screenEvent;
        $composer.startRestartGroup(-317871772);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            // With nothing about the builder in the low bits of $changed, $dirty gets 4 if the
            // builder changed and 2 if not, which the skip test below reads.
            if ($composer.changed(builder)) $dirty = $changed | 4; else $dirty = $changed | 2;
        }
        // content is skipped only when the builder is unchanged and the composer may skip
        if (($dirty & 11) != 2 || !$composer.getSkipping()) {
            UiUtilsKt.NavHostRoot(
                    (ScreenViewModel) ((DestinationBase) builder).renderContent($composer)
                            .get(Reflection.getOrCreateKotlinClass(ScreenViewModel.class)),
                    $composer, 0
            );
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the caller's $changed, not $dirty, so a restart recomputes
            // the builder check.
            scope.updateScope(new RenderLambda(this, builder, $changed, 25));
        }
    }

    @Override
    public List getArguments() {
        // The ARG_ONE initializer sets the source argument's type to ArgType, the same reader
        // parseArguments uses.
        return AppHelpersKt.singletonListOf(NavArgumentsKt.navArgument("source", NavArgumentInit.ARG_ONE));
    }

    @Override
    public NavType getDestination() {
        return SOURCE_TYPE;
    }

    @Override
    public Object parseArguments(Bundle bundle) {
        final SourceValue source = (SourceValue) ArgType.INSTANCE.readValue(bundle, "source");
        if (source != null) {
            return new ScreenArgs(source);
        } else {
            throw new RuntimeException("'source' argument is mandatory, but was not present!");
        }
    }

    @Override
    public String getRoute2() {
        return "main_screen_start_style";
    }

    @Override
    public String getName() {
        return ROUTE;
    }
}
