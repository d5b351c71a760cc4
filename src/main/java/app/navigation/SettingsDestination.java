/*
 * Registers the settings screen under "settings_screen", with no arguments. Composing it builds
 * the content container first and then shows the settings screen with a settings navigator
 * remembered for the destination's NavController.
 */
package app.navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.settings.navigation.SettingsNavigatorKt;
import app.settings.screen.SettingsScreen;
import app.ui.compose.RenderLambda;

import compose.navigation.NavDestination;
import compose.navigation.TransitionDefaults;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import navigation.DestinationBase;
import navigation.NavGraphBuilder;

/** The settings screen, opened from the main screen's toolbar; it takes no arguments. */
public final class SettingsDestination implements AppDestination {

    public static final SettingsDestination INSTANCE = new SettingsDestination();

    @Override
    public void navigate(NavGraphBuilder builder, Composer composer, int $changed) {
        int $dirty = $changed;
        composer.startRestartGroup(1403377154);
        // If the caller has not said whether builder changed, the composer checks it and sets 4
        // for changed or 2 for the same.
        if (($changed & 14) == 0) {
            $dirty = $changed | (composer.changed(builder) ? 4 : 2);
        }
        // With $dirty 2 (builder unchanged) the group is skipped while the composer is skipping;
        // any other value of the bits masked by 11 redraws the screen.
        if (($dirty & 11) != 2 || !composer.getSkipping()) {
            DestinationBase destination = (DestinationBase) builder;
            // The container holds the screen's view model, which the screen reads from the back stack entry.
            destination.renderContent(composer);
            SettingsScreen.INSTANCE.Content(SettingsNavigatorKt.rememberSettingsNavigator(destination.getNavController(), composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The RenderLambda reruns navigate with the same builder and the caller's $changed,
            // not $dirty.
            scope.updateScope(new RenderLambda(this, builder, $changed, 27));
        }
    }

    @Override
    public List getArguments() {
        return Collections.emptyList();
    }

    @Override
    public NavDestination getDestination() {
        return TransitionDefaults.DEFAULT;
    }

    @Override
    public Object parseArguments(Bundle bundle) {
        return Unit.INSTANCE;
    }

    /**
     * Both route getters return the same string, as the route holds no argument.
     */
    @Override
    public String getRoute2() {
        return "settings_screen";
    }

    @Override
    public String getName() {
        return "settings_screen";
    }
}
