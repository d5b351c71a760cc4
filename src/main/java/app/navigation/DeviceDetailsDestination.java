/*
 * Registers the device screen in the navigation graph under "device_details_screen/{device}", with
 * one string argument. Composing it takes a MainViewModel from the destination's content container
 * and passes it, with the NavController, to the device screen through a DeviceScreenNavigator.
 */
package app.navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavController;
import androidx.navigation.NavType;

import app.actions.MainViewModel;
import app.bluetooth.screen.DeviceScreen;
import app.bluetooth.screen.DeviceScreenNavigator;
import app.compose.support.AppHelpersKt;
import app.ui.compose.RenderLambda;

import compose.navigation.TransitionDefaults;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import navhelpers.NavArgumentsKt;

import navigation.DestinationBase;
import navigation.NavGraphBuilder;

/**
 * The device screen: it tracks the device its route carries (the Uri-encoded JSON of an
 * app.device.Device), with its view model from the destination's dependencies.
 */
public final class DeviceDetailsDestination implements AppDestination {

    public static final DeviceDetailsDestination INSTANCE = new DeviceDetailsDestination();

    public static final String ROUTE = "device_details_screen/{device}";

    @Override
    public void navigate(NavGraphBuilder builder, Composer composer, int $changed) {
        final Composer $composer = composer;
        $composer.startRestartGroup(-1143651268);
        // Content is drawn when bit 1 of $changed forces it or the composer is not skipping;
        // otherwise the group's earlier output is kept.
        if (($changed & 1) != 0 || !$composer.getSkipping()) {
            // The cast requires the builder to be a DestinationBase, and the view model is looked
            // up by its Kotlin class.
            MainViewModel viewModel = (MainViewModel) ((DestinationBase) builder).renderContent($composer)
                    .get(Reflection.getOrCreateKotlinClass(MainViewModel.class));
            DeviceScreen.INSTANCE.Content(new DeviceScreenNavigator((NavController) builder.getNavController(), viewModel), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this group may be recomposed on its own; the RenderLambda then
        // reruns navigate with the same builder and $changed.
        final ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderLambda(this, builder, $changed, 27));
        }
    }

    @Override
    public List getArguments() {
        return AppHelpersKt.singletonListOf(NavArgumentsKt.navArgument("device", argument -> {
            argument.type(NavType.StringType);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public compose.navigation.NavType getDestination() {
        return TransitionDefaults.DEFAULT;
    }

    @Override
    public Object parseArguments(Bundle bundle) {
        return Unit.INSTANCE;
    }

    /**
     * The bare route, without the "{device}" placeholder that getName carries.
     */
    @Override
    public String getRoute2() {
        return "device_details_screen";
    }

    @Override
    public String getName() {
        return ROUTE;
    }
}
