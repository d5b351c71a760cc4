/*
 * Composes the settings screen for a navigator by passing it, cast to Navigator, to
 * NavigationScreen, so the navigator must implement both interfaces. The body is skipped only when
 * the navigator is known to be unchanged and the composer allows skipping.
 */
package app.settings.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.common.screen.ScreenNavigator;
import app.onboarding.ui.ComposableLambdaWrapper;
import app.settings.ScreenComponentsKt;

import navigation.Navigator;

/**
 * The settings screen's content: the view model's state and effects, through the navigator its
 * destination made.
 */
public final class SettingsScreen {
    public static final SettingsScreen INSTANCE = new SettingsScreen();

    public void Content(ScreenNavigator navigator, Composer composer, int changed) {
        composer.startRestartGroup(-1869521130);
        int dirty = changed;
        if ((changed & 14) == 0) {
            // When the caller has not said whether the navigator changed, the composer is asked: 4
            // marks it changed, 2 the same.
            dirty = changed | (composer.changed(navigator) ? 4 : 2);
        }
        if ((dirty & 11) != 2 || !composer.getSkipping()) {
            ScreenComponentsKt.NavigationScreen((Navigator) navigator, composer, dirty & 14);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers the block the runtime runs to recompose only this group, built from this
            // object, the navigator and the incoming changed bits.
            scope.updateScope(new ComposableLambdaWrapper(this, navigator, changed, 16));
        }
    }
}
