/*
 * A value type that wraps one route string. Equality and hashing depend on that string alone.
 */
package compose.navigation;

import common.CommonHelpers;

import app.ui.compose2.AppComposeUtilsKt;

/**
 * 路由
 */
public final class RouteDirection implements Route {
    public final String route;

    /**
     * The route is stored as given, and the field is final.
     */
    public RouteDirection(String route) {
        AppComposeUtilsKt.checkParameterNotNull("route", route);
        this.route = route;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }

    /**
     * Two instances with equal route strings are equal. Other Route implementations never are,
     * even if their route matches.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteDirection)) {
            return false;
        }
        RouteDirection route = (RouteDirection) other;
        if (AppComposeUtilsKt.areEqualNullable(this.route, route.route)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal route strings give equal hash codes.
        return this.route.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DirectionImpl(route=");
        return CommonHelpers.appendAndClose(sb, this.route, ')');
    }
}
