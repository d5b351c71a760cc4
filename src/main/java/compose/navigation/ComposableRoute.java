/*
 * Wraps a navigation entry, its host controller and route content as a four-argument composable
 * lambda. invoke unpacks the scope, the back-stack entry and the composer, and always hands them
 * to renderContent. renderContent composes the content through UiUtilsKt.ObserveLoadState. kind
 * records which constructor ran: 1 for the form without a listener, 2 for the form that also takes
 * a RouteListener. Only kind 2 reports the entry's getRoute2 value to that listener before
 * composing.
 */
package compose.navigation;

import androidx.compose.animation.AnimatedContentScope;

import common.CommonHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import functions.RouteContent;

import app.ui.compose2.AppComposeUtilsKt;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import tracking.RouteListener;

import app.ui.UiUtilsKt;

/**
 * 可组合的路由
 */
public final class ComposableRoute extends Lambda implements Function4 {
    public final int kind;
    /**
     * Holds the RouteListener for kind 2 and null for kind 1. renderContent casts it only on the
     * path for kinds other than 1.
     */
    public final Object transitionSource;
    public final NavEntry entry;
    public final NavHostController navigator;
    public final RouteContent content;

    public ComposableRoute(RouteListener routeListener, NavEntry navEntry, NavHostController navigator, RouteContent content) {
        super(4);
        // kind 2 always comes with a listener, and renderContent's default branch depends on
        // transitionSource being set here.
        this.kind = 2;
        this.transitionSource = routeListener;
        this.entry = navEntry;
        this.navigator = navigator;
        this.content = content;
    }

    public ComposableRoute(NavEntry navEntry, NavHostController navigator, RouteContent content) {
        super(4);
        this.kind = 1;
        this.entry = navEntry;
        this.navigator = navigator;
        this.content = content;
        this.transitionSource = null;
    }

    /**
     * 渲染路由
     */
    public final void renderContent(AnimatedContentScope scope, final NavBackStackEntry backStackEntry, Composer composer) {
        switch (kind) {
            case 1:
                AppComposeUtilsKt.checkParameterNotNull("$this$composable", scope);
                AppComposeUtilsKt.checkParameterNotNull("navBackStackEntry", backStackEntry);
                // 4616 goes unchanged to ObserveLoadState, and both paths pass the same value.
                UiUtilsKt.ObserveLoadState(scope, this.entry, this.navigator, backStackEntry, content, composer, 4616);
                return;
            default:
                AppComposeUtilsKt.checkParameterNotNull("$this$composable", scope);
                AppComposeUtilsKt.checkParameterNotNull("navBackStackEntry", backStackEntry);
                Object obj = transitionSource;
                // The listener gets getRoute2, not getRoute, which NavEntry maps to getName. It is
                // notified before the content is composed.
                String baseRoute = this.entry.getRoute2();
                ((RouteListener) obj).onRoute(baseRoute);
                UiUtilsKt.ObserveLoadState(scope, this.entry, this.navigator, backStackEntry, content, composer, 4616);
                return;
        }
    }

    /**
     * Expects an AnimatedContentScope, a NavBackStackEntry, a Composer and a Number; other types throw
     * ClassCastException. p4 is read but ignored. Always returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        final Composer composer = (Composer) p3;
        ((Number)p4).intValue();
        int switchResult = 0;
        // Both kinds set switchResult to 1, so every call takes the first case and renders.
        switch (kind) {
            case 1:
                switchResult = 1;
                break;
            default:
                switchResult = 1;
                break;
        }
        switch (switchResult) {
            case 1:
                renderContent((AnimatedContentScope)p1, (NavBackStackEntry)p2, composer);
                return Unit.INSTANCE;
            default:
                renderContent((AnimatedContentScope)p1, (NavBackStackEntry)p2, composer);
                return Unit.INSTANCE;
        }
    }

}
