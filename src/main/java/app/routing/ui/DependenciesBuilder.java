package app.routing.ui;

import androidx.compose.runtime.Composer;

import content.ScreenContent;

import functions.RouteContent;

import kotlin.Unit;

/**
 * The host's dependencies builder: runs AddDependencies for each destination's container.
 */
public final class DependenciesBuilder implements RouteContent {
    @Override
    public Unit invoke(ScreenContent container, Composer composer, Integer changed) {
        RouteViewKt.AddDependencies(container, composer, changed);
        return Unit.INSTANCE;
    }
}
