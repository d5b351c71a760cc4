package compose.navigation;

import android.os.Bundle;

import java.util.List;

import navigation.NavController;

import runtime.Composer;

/**
 * 路由操作接口
 */
public interface NavEntry extends Direction {
    Object parseArguments(Bundle bundle);
    void navigate(NavController navController, Composer composer, int i);
    NavDestination getDestination();
    List getArguments();
    /**
     * ComposableRoute passes this value to RouteListener.onRoute on every render of kind 2.
     */
    String getBaseRoute();
}
