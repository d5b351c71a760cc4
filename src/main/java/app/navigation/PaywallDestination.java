/*
 * Registers the paywall under "paywall_screen/{source}", where source is a PurchaseSource enum
 * name. parseArguments turns the back stack bundle into a PurchaseViewState, and navigate composes
 * the purchase screen with a PurchaseViewModel taken from the destination's content container.
 */
package app.navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavType;

import app.onboarding.state.PurchaseViewState;
import app.onboarding.ui.PurchaseViewModel;
import app.purchase.PurchaseSource;
import app.ui.UiUtilsKt;
import app.ui.compose.RenderLambda;

import compose.navigation.NavDestination;
import compose.navigation.TransitionDefaults;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import navigation.DestinationBase;
import navigation.NavGraphBuilder;

/**
 * The paywall, opened with the place it was opened from as its "source" argument
 * (APP_START, ONBOARDING, MAIN_SCREEN_BUTTON or SETTINGS).
 */
public final class PaywallDestination implements AppDestination {

    public static final PaywallDestination INSTANCE = new PaywallDestination();

    /**
     * Writes and reads the "source" argument as a PurchaseSource enum; getArguments and
     * parseArguments both use this one type, so the declared and the read types agree.
     */
    public static final NavType<PurchaseSource> SOURCE_TYPE = new NavType.EnumType<>(PurchaseSource.class);

    @Override
    public void navigate(NavGraphBuilder builder, Composer composer, int $changed) {
        int $dirty = $changed;
        composer.startRestartGroup(-1507043154);
        // When the caller has not said whether builder changed (the bits masked by 14 are zero),
        // the composer compares it: 4 means changed, 2 means the same.
        if (($changed & 14) == 0) {
            $dirty = $changed | (composer.changed(builder) ? 4 : 2);
        }
        // Skips only when builder is unchanged and the composer may skip: with $changed 0 and the
        // same builder, $dirty is 2 and 2 & 11 is 2, so it skips; a changed builder gives 4, 4 &
        // 11 is 0, and the screen is drawn.
        if (($dirty & 11) != 2 || !composer.getSkipping()) {
            DestinationBase destination = (DestinationBase) builder;
            PurchaseViewModel viewModel = (PurchaseViewModel) destination.renderContent(composer)
                    .get(Reflection.getOrCreateKotlinClass(PurchaseViewModel.class));
            UiUtilsKt.PurchaseScreen(viewModel, destination.getNavController(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderLambda(this, builder, $changed, 26));
        }
    }

    @Override
    public List getArguments() {
        return Collections.singletonList(NamedNavArgumentKt.navArgument("source", argument -> {
            argument.setType(SOURCE_TYPE);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public NavDestination getDestination() {
        return TransitionDefaults.DEFAULT;
    }

    @Override
    public Object parseArguments(Bundle bundle) {
        // A null bundle and a missing "source" both lead to the exception below, so no
        // PurchaseViewState is built without a source.
        final PurchaseSource source = bundle == null ? null : SOURCE_TYPE.get(bundle, "source");
        if (source != null) {
            return new PurchaseViewState(source);
        } else {
            throw new RuntimeException("'source' argument is mandatory, but was not present!");
        }
    }

    @Override
    public String getRoute2() {
        return "paywall_screen";
    }

    @Override
    public String getName() {
        return "paywall_screen/{source}";
    }
}
